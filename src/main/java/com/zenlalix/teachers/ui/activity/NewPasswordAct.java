/*
 * Collects a new password twice and hands it to RetrievePresenter along one of two paths, chosen
 * by whether the launching intent carried a "New" extra. With that extra, which PersonalActivity
 * sends, the pair goes to NewPassWord. Without it, the account and verification code read from the
 * extras go to ChangePassword. On Success the user is told to log in again, LoginActivity is
 * opened and this screen finishes, while SendSuccess and Fail do nothing.
 */
package com.zenlalix.teachers.ui.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityNewPasswordBinding;
import com.zenlalix.teachers.mvp.contract.RetrieveContract;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.mvp.presenter.RetrievePresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class NewPasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityNewPasswordBinding> implements RetrieveContract.View {

    String newpassword,userAccount,SendCode;
    @Override
    public void initComponent() {
        titleBar.setTitle("设置新密码");
        newpassword = getIntent().getStringExtra("New");
        // The account and code are only used by the ChangePassword branch, so on the direct-set
        // path they may be null.
        userAccount = getIntent().getExtras().getString("useraccount");
        SendCode = getIntent().getExtras().getString(Constant.SENDCODE);
        mBind.mBtnSubmit.setOnClickListener(v -> {
            // Both password fields are passed exactly as typed, with no matching or length check
            // in this class.
            if (newpassword!=null){ // 直接设置登录密码
                mPresenter.NewPassWord(mBind.mEdtPasswordOne.getText().toString(),mBind.mEdtPasswordTwo.getText().toString());
            }else { // 找回密码
                mPresenter.ChangePassword( userAccount,mBind.mEdtPasswordOne.getText().toString(),mBind.mEdtPasswordTwo.getText().toString(),SendCode);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    public void SendSuccess() {

    }

    @Override
    public void Success(LoginMode loginMode) {
        RxToast.showToast("设置成功，请重新登录");
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        finish();
    }

    @Override
    public void Fail(String msg) {

    }
}
