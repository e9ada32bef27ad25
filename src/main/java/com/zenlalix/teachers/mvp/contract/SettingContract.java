/*
 * Declares a settings view told of logout and of a version check, with a presenter for logging out
 * and for checking the version.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.VersionMode;

public interface SettingContract {
    interface View extends BaseView{
        void Success();
        /**
         * This is an empty default, so only views that show version results need to override it.
         */
        default void VersionSuccess(VersionMode content){}

    }
    abstract class Presenter extends BasePresenter<View> {
           public abstract void Logout();
           public abstract void VersionChecking(String clientType, String appType, String versionName);
    }
}
