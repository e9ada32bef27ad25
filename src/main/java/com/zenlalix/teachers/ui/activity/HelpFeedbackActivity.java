/*
 * Collects feedback text, a phone number and up to four pictures, then submits them through the
 * presenter. Submission takes one of two paths. With pictures selected, the presenter first
 * uploads them via setPicUrl, and ImgSuccess then sends the feedback with the returned access
 * URLs. Without pictures, requestFeedback is called directly with null for the URL list.
 * HelpSuccess ends the flow with a dialog that closes the screen.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityHelpFeedbackBinding;
import com.zenlalix.teachers.mvp.contract.HlepFeedbackContract;
import com.zenlalix.teachers.mvp.presenter.HelpFeedbackPresenter;
import com.zenlalix.teachers.ui.adapter.NineGridAdapter;
import com.zenlalix.teachers.ui.pop.ServicePhonePopWin;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.view.OnAddPicturesListener;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter, ActivityHelpFeedbackBinding> implements HlepFeedbackContract.View {

    /**
     * Local paths of the picked pictures. The grid adapter shows this same list, so it is changed
     * in place and followed by notifyDataSetChanged.
     */
    List<String> mSelectList = new ArrayList<>();
    List<File> files = new ArrayList<>();
    /**
     * Request code that ties the picker result in onActivityResult to pickImage.
     */
    private int PICK_IMAGE = 2;
    NineGridAdapter adapter;
    ServicePhonePopWin servicePhonePopWin;

    @Override
    public void initComponent() {
        titleBar.setTitle("帮助与反馈");
        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineGridAdapter(mContext, mSelectList, mBind.rvRelase);
        // The grid limit matches the picker's count of 4 in pickImage.
        adapter.setMaxSize(4);
        mBind.rvRelase.setAdapter(adapter);
        adapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {

                pickImage();
            }
        });
        mBind.rePhone.setOnClickListener(v -> {
            // Opens the service phone popup with a fixed number.
            showPopFormBottom("13800000000");
        });
        mBind.linearFeedback.setOnClickListener(v -> {
            // Feedback text is checked first, then the phone number, and nothing is sent unless
            // both are filled.
            if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())) {
                RxToast.showToast("反馈内容必填");
            } else if (TextUtils.isEmpty(mBind.edPhone.getText().toString())) {
                RxToast.showToast("手机号必填");

            } else {
                // Pictures are uploaded only when the first path is non-empty; otherwise the
                // feedback goes out with no picture URLs.
                if (!mSelectList.isEmpty() && !TextUtils.isEmpty(mSelectList.get(0))) {
                        mPresenter.setPicUrl(mSelectList);
                } else {
                    mPresenter.requestFeedback("2", Constant.clientUserType,
                            MyUtils.getAppVersionName(mActivity), mBind.edReleaseCon.getText().toString(),
                            null, mBind.edPhone.getText().toString());
                }
            }

        });
        mBind.edReleaseCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length out of 300, and text longer than 300 characters
                // leaves the counter unchanged.
                if (s.length() > 300) {
                    return;
                } else {
                    mBind.tvNumberWord.setText(s.length() + "/300");
                }
            }
        });

    }

    public void showPopFormBottom(String phone) {
        servicePhonePopWin = new ServicePhonePopWin(this, phone);
        servicePhonePopWin.showAtLocation((android.view.View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);

    }

    private void pickImage() {
        // 启动图片选择页面
        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        int MAX = 4;
        selector.count(MAX);
        selector.multi();
        // 原始有选择的List<String>数据
        selector.origin(mSelectList);
        selector.start(this, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was started with the current picks, so its result is the full selection, and
        // it replaces mSelectList and files instead of adding to them.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            // 获取选择的图片
            List<String> result = data.getStringArrayListExtra("select_result");
            mSelectList.clear();
            if (!files.isEmpty())
                files.clear();
            mSelectList.addAll(result);
            for (int i = 0; i < result.size(); i++) {
                File file = new File(result.get(i));
                files.add(file);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> model) {
        // Upload results are mapped to their access URLs in the order returned. The text fields
        // are read again here, so any edits made during the upload are what gets sent.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            urls.add(model.get(i).getAccessUrl());
        }
        mPresenter.requestFeedback("2",
                Constant.clientUserType, MyUtils.getAppVersionName(mActivity),
                mBind.edReleaseCon.getText().toString(),
                urls, mBind.edPhone.getText().toString());


    }


    @Override
    public void HelpSuccess() {
        RxDialogSure rxDialogSure = new RxDialogSure(mContext);
        rxDialogSure.getContentView().setText("感谢您的反馈，我们将尽快\n处理！");
        rxDialogSure.getSureView().setTextColor(mContext.getResources().getColor(R.color.the_theme_color));
        rxDialogSure.getSureView().setOnClickListener(v -> {
            rxDialogSure.cancel();
            finish();
        });
        // Back presses and outside taps cannot dismiss the dialog; only its button closes it, and
        // that button then finishes the activity.
        rxDialogSure.setCancelable(false);
        rxDialogSure.show();
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

}
