package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;

import java.util.List;

/**
 * Declares the views and presenters for picking the classes of a given client user type.
 */
public interface ReleaseClassContract {
    interface View extends BaseView {
        void Success(List<RelaseClassMode> content) ;
        void Fail(String message);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Results come back through View.Success with the class list, or through View.Fail with a
         * message.
         */
        public abstract void getChildrenClassList(String clientUserType);
    }
}
