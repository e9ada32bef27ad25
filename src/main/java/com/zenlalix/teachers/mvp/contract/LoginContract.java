/*
 * SendCode requests a code for a mobile number and reports back through SendSuccess. PassWordlogin
 * signs in with mobile, code, login type, type and password; it answers with LoginSuccess carrying
 * a LoginMode, or LoginFail with a message. updataUserRegister sends a register id for a user.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.LoginMode;

public interface LoginContract {
    interface View extends BaseView {
        void LoginFail(String msg);
        void LoginSuccess(LoginMode mode);
        void SendSuccess();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void PassWordlogin(String mobile, String code, String loginType, String type, String password);
        public abstract void SendCode(String mobile, String type);
        public abstract void updataUserRegister(String type, String userId, String registerId);
    }
}
