package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.view.CommentsViews;

public interface SpaceContract {
    interface View extends BaseView{
        void success(SpaceListBean listBeans);
        /**
         * Differs from success(SpaceListBean) only by case and parameter type. Calls resolve by
         * argument type.
         */
        void Success(int liked);
        /**
         * Empty default. Only views that post comments override it. Gets back the ids and the
         * position given to comments().
         */
        default void Success(String dynamicId,String userId, String commentId, int position,String content){}
        /**
         * Empty default. Gets back the same comments, position and index given to deletecomment().
         */
        default void DeleteSuccess(CommentsViews comments,int position,int index){}

        void Fail(String error);

    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Myinit(String userId, String pageNo, String pageSize);
        public abstract void  othersinit(String userId, String pageNo, String pageSize, String classId);
        public abstract void givelike(String dymaicId, String userId, String status);
        public abstract void  deleteDymic(String dymaicId);
        public abstract void init(String schoolId, String pageNo, String pageSize);
        /**
         * postion is the only int argument; all the other values are strings.
         */
        public abstract void comments(String dymaicId, String userId, String cotent,String replyId,String repName,String parentId,String classId,String schoolId,String commentId,int postion);
        public abstract void deletecomment(CommentsViews comments, String userId,int position,int index);
    }
}
