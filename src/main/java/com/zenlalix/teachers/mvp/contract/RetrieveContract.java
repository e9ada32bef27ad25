/*
 * Declares the password-recovery screen's view and presenter. The view is told when a code has
 * been sent, gets a LoginMode on success, or gets an error string. The presenter can send a code
 * to a phone number and can change or reset a password.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.LoginMode;

public interface RetrieveContract {
    interface View extends BaseView{
        void SendSuccess();
        void Success(LoginMode content);
        void Fail(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
           public abstract void SendCode(String phone);
           /**
            * ChangePassword takes both passwords and the code. NewPassWord takes both passwords and
            * no code.
            */
           public abstract void ChangePassword(String phone, String password, String surePassword, String code);
           /**
            * RetrievePassWord takes only the phone and the code, with no password fields.
            */
           public abstract void RetrievePassWord(String phone,String code);
           public abstract void NewPassWord(String password, String passwordAgain);


    }
}
