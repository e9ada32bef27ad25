/*
 * Declares a view and presenter for one space post: loading it by id, liking it, deleting it and
 * commenting on it.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.bean.SpaceListBean;

public interface SpaceDetailContract {
    interface View extends BaseView {
        /**
         * The view has no failure callback. StateSuccess takes no arguments, so it does not say
         * which action succeeded.
         */
        void Success(SpaceListBean listbean);
        void StateSuccess();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestSpace(String dymaicId);
        public abstract void givelike(String clientUserType, String classId, String dynamicId);
        public abstract void  deleteDymic(String dymaicId);
        /**
         * Unlike the list contract's comments, this one takes no position argument.
         */
        public abstract void comments(String classId, String userName, String currentId,String mainType,String clientUserType,String content,String commentType,String dynamicId,String createUserId);

    }
}
