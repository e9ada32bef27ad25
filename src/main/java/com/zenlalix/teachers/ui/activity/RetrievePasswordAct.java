/*
 * First step of password recovery. It sends a verification code to the entered account, checks the
 * account and code through the presenter, and on success opens NewPasswordAct with both values.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Bundle;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityRetrievePasswordBinding;
import com.zenlalix.teachers.mvp.contract.RetrieveContract;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.mvp.presenter.RetrievePresenter;
import com.zenlalix.teachers.view.CountDownTimerUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class RetrievePasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityRetrievePasswordBinding> implements RetrieveContract.View {


    CountDownTimerUtils countDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.back_pass);
        // The timer is bound to the send-code label, but it is only started from SendSuccess,
        // after the code has been sent.
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000L, 1000L);

        mBind.mBtnNext.setOnClickListener(view -> {
            mPresenter.RetrievePassWord(mBind.mEdtAccount.getText().toString(), mBind.mEdtPassword.getText().toString());
        });

        mBind.tvAuthCode.setOnClickListener(view -> {
            mPresenter.SendCode(mBind.mEdtAccount.getText().toString());
        });
    }

    @Override
    public void Success(LoginMode response) {
        RxToast.showToast("验证成功");
        Bundle bundle = new Bundle();
        bundle.putString("useraccount", mBind.mEdtAccount.getText().toString());
        // The field named mEdtPassword holds the verification code here. It is forwarded under
        // Constant.SENDCODE next to the account.
        bundle.putString(Constant.SENDCODE, mBind.mEdtPassword.getText().toString());
        RxActivityTool.skipActivity(mContext, NewPasswordAct.class, bundle);
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast("验证码发送成功");
        countDownTimerUtils.start();
    }

    @Override
    public void Fail(String response) {

    }
}
