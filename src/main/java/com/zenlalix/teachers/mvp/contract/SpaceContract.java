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
        void Success(int resultType);
        /**
         * Empty default. Only views that post comments override it. Gets back the comment type, user
         * name, content and position given to comments(), and the id the server returned.
         */
        default void Success(String commentType,String userName, String content, int position,String commentId){}
        /**
         * Empty default. Gets back the same comments, position and index given to deletecomment().
         */
        default void DeleteSuccess(CommentsViews comments,int position,int index){}

        void Fail(String error);

    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Myinit(String pageNo, String pageSize, String clientUserType);
        public abstract void  othersinit(String userId, String classId, String pageNo, String pageSize);
        public abstract void givelike(String clientUserType, String classId, String dynamicId);
        public abstract void  deleteDymic(String dymaicId);
        public abstract void init(String pageNo, String pageSize, String clientUserType);
        /**
         * position is the only int argument; all the other values are strings.
         */
        public abstract void comments(String classId, String userName, String currentId,String mainType,String clientUserType,String content,String commentType,String dynamicId,String createUserId,int position);
        public abstract void deletecomment(CommentsViews comments, String commentId,int position,int index);
    }
}
