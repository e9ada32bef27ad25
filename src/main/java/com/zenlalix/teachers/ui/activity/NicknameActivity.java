/*
 * Lets the user edit the nickname. The title bar's right-hand "完成" action sends the edited text
 * through PersonalPresenter.Modifyparents, and the Success callback shows a toast and closes the
 * screen. The left action closes without sending anything. LoginFail is empty, so a failed request
 * leaves the screen open with no message.
 */
package com.zenlalix.teachers.ui.activity;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityNicknameBinding;
import com.zenlalix.teachers.mvp.contract.PersonalContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.PersonalPresenter;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 修改昵称界面
 */
public class NicknameActivity extends BaseMvpActivity<PersonalPresenter, ActivityNicknameBinding> implements PersonalContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("修改昵称");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

                // "teacher" is a fixed literal and the third argument is null, so only the
                // nickname text varies between calls. The text is sent even when it is empty.
                mPresenter.Modifyparents("teacher",mBind.mEdtNickname.getText().toString(),null);

            }
        });


    }
    @Override
    public void Success(TeacherinfoMode teacherinfoMode) {
        RxToast.showToast("修改成功");
        finish();
    }

    @Override
    public void LoginFail(String msg) {

    }

}
