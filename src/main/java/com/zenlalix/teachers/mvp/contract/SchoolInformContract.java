/*
 * Declares a school-notice view that gets a SchoolNotiveMode page, and a presenter that asks for a
 * page by number, size and client user type.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.SchoolNotiveMode;

public interface SchoolInformContract {
    interface View extends BaseView{
        void Success(SchoolNotiveMode content);

    }
    abstract class Presenter extends BasePresenter<View> {
           /**
            * The view has no failure callback, so an error here is never passed to it.
            */
           public abstract void RequestSchool(String pageNo, String pageSize, String clientUserType);
    }
}
