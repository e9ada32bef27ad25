/*
 * requestImage asks for a user's pictures within a class, keyed by user id and class id. It
 * answers with a DynamicPicMode through Success, or a message through Fail.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.DynamicPicMode;

public interface FriendProfileContract {
    interface View extends BaseView {
        void Success(DynamicPicMode mode);
        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestImage(String userId, String classId);
    }
}
