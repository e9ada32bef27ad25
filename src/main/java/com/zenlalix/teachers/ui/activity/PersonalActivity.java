/*
 * Profile screen that reloads the teacher's info from PersonalPresenter.personinfo on every
 * onResume, so changes made in the screens it opens appear on return. Success stores the result in
 * childinfoMode, fills the name, avatar, code, phone and region views, and posts a CommonEvent
 * with the user name. The click handlers read childinfoMode to pass on either the avatar URL or
 * the whole object, and they pass null when no info has arrived yet.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Bundle;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityPersonalBinding;
import com.zenlalix.teachers.event.CommonEvent;
import com.zenlalix.teachers.mvp.contract.PersonalContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.PersonalPresenter;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.tamsiree.rxkit.RxActivityTool;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料界面
 */
public class PersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonalBinding> implements PersonalContract.View {

    TeacherinfoMode childinfoMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("个人资料");

        mBind.personPhoto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ImgPhoto",childinfoMode == null ? null : childinfoMode.getImage());
            RxActivityTool.skipActivity(mContext, PersonImageActivity.class, bundle);
        });

        mBind.rvNickname.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, NicknameActivity.class));
        mBind.reQrCode.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // If this is tapped before the first Success, MyQrCodeActivity receives null under
            // "info".
            bundle.putSerializable("info",childinfoMode);
            RxActivityTool.skipActivity(mContext, MyQrCodeActivity.class, bundle);
        });
        mBind.reLoginPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // NewPasswordAct only checks that the "New" extra is non-null, which selects its
            // direct-set path over the retrieve path; the text itself is not used.
            bundle.putString("New","直接设置密码");
            RxActivityTool.skipActivity(mContext, NewPasswordAct.class, bundle);
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.personinfo();

    }


    @Override
    public void Success(TeacherinfoMode infoMode) {
        childinfoMode = infoMode;
        if (childinfoMode!=null){
            // Event type 1 carries the user name and is posted on every reload, not only when the
            // name changed.
            EventBus.getDefault().post(new CommonEvent(1,infoMode.getUserName()));
            mBind.personName.setText(infoMode.getUserName());
            PhotoUtils.CircleCr(mContext,infoMode.getImage(),mBind.personPhoto);
            mBind.personQxh.setText(infoMode.getExueCode());
            mBind.personSjh.setText(infoMode.getPhone());
            // The region view is only overwritten when the value is non-null, so an earlier region
            // stays on screen otherwise.
            if (infoMode.getRegions()!=null){
                mBind.personAddress.setText(infoMode.getRegions());
            }
        }
    }

    @Override
    public void LoginFail(String msg) {

    }


}
