package com.zenlalix.teachers.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.jzp.rotate3d.Rotate3D;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.LoginActivityBinding;
import com.zenlalix.teachers.mvp.contract.LoginContract;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.mvp.presenter.LoginPresenter;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.view.CountDownTimerUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginActivityBinding> implements LoginContract.View {
    CountDownTimerUtils countDownTimerUtils;
    Rotate3D rotate;
    String medt_account;
    String medt_password;

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mBind.mEdtAccount.getText().toString().length() > 0 && mBind.mEdtPassword.getText().toString().length() > 0) {
                mBind.mBtnLogin.setEnabled(true);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn);
            } else {
                mBind.mBtnLogin.setEnabled(false);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn_false);
            }

            if (mBind.mEdtAccount.getText().toString().length() > 0) {
                mBind.tvAuthCode.setEnabled(true);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.the_theme_color));
            } else {
                mBind.tvAuthCode.setEnabled(false);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.cp_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initComponent() {
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);
        mBind.mEdtAccount.addTextChangedListener(textWatcher);
        mBind.mEdtPassword.addTextChangedListener(textWatcher);

        if (!TextUtils.isEmpty((String) SPUtils.get(Constant.ACCOUNT, ""))) {
            mBind.mEdtAccount2.setText("" + SPUtils.get(Constant.ACCOUNT, ""));
        }
        if (!TextUtils.isEmpty((String) SPUtils.get(Constant.PASSWORD, ""))) {
            mBind.mEdtPassword2.setText("" + SPUtils.get(Constant.PASSWORD, ""));
        }
        if ((boolean) SPUtils.get(Constant.IS_ONE_AGREEMENT, true)) {
            mBind.checkBoxY.setChecked(false);
        } else {
            mBind.checkBoxY.setChecked(true);
        }
        mBind.mBtnLogin.setOnClickListener(v -> {
            String phone = mBind.mEdtAccount.getText().toString().trim();
            if (phone == null || "".equals(phone)) {
                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }
            if (phone.length() != 11) {
                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            mPresenter.PassWordlogin(mBind.mEdtAccount.getText().toString(), mBind.mEdtPassword.getText().toString(), "1", Constant.clientUserType, "");
        });
        LoginPassword();
        mBind.tvAuthCode.setOnClickListener(v -> {
            if (mBind.mEdtAccount.getText().toString() == null || "".equals(mBind.mEdtAccount.getText().toString())) {

                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }
            if (mBind.mEdtAccount.getText().toString().length() != 11) {

                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            if (!mBind.checkBoxY.isChecked()) {
                RxToast.normal(getString(R.string.q_login_select));
                return;
            }
            SPUtils.put(Constant.IS_ONE_AGREEMENT, false);

            mPresenter.SendCode(mBind.mEdtAccount.getText().toString(), Constant.clientUserType);
        });
        mBind.mTvPassword.setOnClickListener(v -> {
            rotate.transform();
            if (rotate.isOpen()) {
                mBind.mTvPassword.setText(R.string.t_login_code);

            } else {
                mBind.mTvPassword.setText(R.string.t_login_pwd);

            }
        });
        mBind.mTvForgetpassword.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, RetrievePasswordAct.class));


        rotate = new Rotate3D.Builder(this)
                .setParentView(mBind.parentAll)
                .setPositiveView(mBind.linearValidation)
                .setNegativeView(mBind.linearPassword).create();
        mBind.tvLoginXy.setHighlightColor(Color.TRANSPARENT);
        mBind.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvLoginXy.setText(getClickableSpan());


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void LoginFail(String msg) {
        RxToast.showToast(msg);
    }

    @Override
    public void LoginSuccess(LoginMode mode) {
        SPUtils.put(Constant.TOKEN, mode.getToken());
        SPUtils.put(Constant.IM_USERID, mode.getScode());
        SPUtils.put(Constant.IM_USERSIG, mode.getUserSign());
        SPUtils.put(Constant.USERID, mode.getUserId());
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        JPushInterface.resumePush(mContext);
        mPresenter.updataUserRegister(Constant.clientUserType, mode.getUserId(), JPushInterface.getRegistrationID(mContext));
        if (SPUtils.getSerializableEntity(Constant.LOGININFO) == null) {
            SPUtils.putSerializableEntity(Constant.LOGININFO, mode);
        }
        String userSign = mode.getUserSign();
        TUIKit.login(mode.getScode(), userSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                RxToast.showToast(getString(R.string.t_login_success));
                RxActivityTool.skipActivity(mContext, HomeActivity.class);
                finish();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                runOnUiThread(new MyRunnable(errCode, errMsg));
            }
        });
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast(getString(R.string.t_login_code_send));
        countDownTimerUtils.start();
    }


    private class MyRunnable implements Runnable {
        private final int code;
        private final String desc;

        public MyRunnable(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public void run() {
            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip) + ", errCode = " + code + ", errInfo = " + desc);
            Log.e(TAG, "run: ———code———___desc__" + desc);
        }
    }

    private void LoginPassword() {

        mBind.mEdtAccount2.addTextChangedListener(textWatcher);
        mBind.mEdtPassword2.addTextChangedListener(textWatcher);

        mBind.mBtnLogin2.setOnClickListener(v -> {
            medt_account = mBind.mEdtAccount2.getText().toString().trim();
            medt_password = mBind.mEdtPassword2.getText().toString().trim();
            if (medt_account == null || "".equals(medt_account)) {
                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }
            if (medt_account.length() != 11) {
                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            if (medt_password == null || "".equals(medt_password)) {
                RxToast.showToast(getString(R.string.t_login_pwd_empty));
                return;
            }
            if (!mBind.checkBoxY.isChecked()) {
                RxToast.normal(getString(R.string.q_login_select));
                return;
            }
            SPUtils.put(Constant.IS_ONE_AGREEMENT, false);
            SPUtils.put(Constant.ACCOUNT, medt_account);
            SPUtils.remove(mContext, Constant.PASSWORD);
            mPresenter.PassWordlogin(mBind.mEdtAccount2.getText().toString(), "", "0", Constant.clientUserType, mBind.mEdtPassword2.getText().toString());
        });
    }

    private SpannableString getClickableSpan() {
        String clickStr = getResources().getString(R.string.privacy_login_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        int keyStart1 = clickStr.indexOf(key1);
        int keyStart2 = clickStr.indexOf(key2);
        SpannableString spannableString = new SpannableString(clickStr);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)),
                keyStart1,
                keyStart1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)),
                keyStart2,
                keyStart2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                keyStart1,
                keyStart1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                keyStart2,
                keyStart2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getResources().getString(R.string.User_agreement));
                        bundle.putString("url", "https://static.app.example/dist/index.html#/agreement");
                        RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                keyStart1,
                keyStart1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getResources().getString(R.string.Privacy_policy));
                        bundle.putString("url", "https://static.app.example/dist/index.html#/secret");
                        RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                keyStart2,
                keyStart2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }
}
