/*
 * Changes the teacher's photo in two network steps. A picked image is uploaded with setPicUrl;
 * ImgSuccess takes the returned access URL and sends it with the cached user id to ModifyPic.
 * Success then shows the new photo, posts the URL string on the default EventBus and confirms with
 * a toast. newUrl carries the URL between these callbacks.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityPersonImageBinding;
import com.zenlalix.teachers.mvp.contract.PersonalContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.PersonalPresenter;
import com.zenlalix.teachers.utils.FileUtil;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.view.RxToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 个人头像: shows the photo ("ImgPhoto"); a picked picture is uploaded, saved and posted as the new URL.
 */
public class PersonImageActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonImageBinding> implements PersonalContract.View {
    private static final int PICK = 100;
    /**
     * Set in ImgSuccess and read in Success, holding the uploaded URL until the save is confirmed.
     */
    private String newUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_image;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("个人头像");
        PhotoUtils.pictures(mContext, getIntent().getStringExtra("ImgPhoto"), mBind.imgPhoto);
        mBind.btnPick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
            // Turns the returned Uri into a file path; a null path ends here with a toast and no
            // upload.
            String path = FileUtil.getImageAbsolutePath(this, data.getData());
            if (path == null) {
                RxToast.showToast("无法读取图片");
                return;
            }
            mPresenter.setPicUrl(new File(path));
        }
    }

    @Override
    public void ImgSuccess(FileLoadBean bean) {
        newUrl = bean.getAccessUrl();
        mPresenter.ModifyPic((String) SPUtils.get(Constant.USERID, ""), newUrl);
    }

    /** ModifyPic answers with null once the new photo is saved. */
    @Override
    public void Success(TeacherinfoMode infoMode) {
        PhotoUtils.pictures(mContext, newUrl, mBind.imgPhoto);
        // Posts the bare URL String, so it reaches subscribers that take String events.
        EventBus.getDefault().post(newUrl);
        RxToast.showToast("头像修改成功");
    }

    /**
     * Presenter failures do nothing here: no toast is shown and the old photo stays.
     */
    @Override
    public void LoginFail(String str) {
    }
}
