/*
 * Shows the user's QR code card: name, photo and code come from the TeacherinfoMode passed as
 * "info", and the QR image encodes the IM user id read from SPUtils, at 400 by 400 pixels with the
 * launcher icon as its logo. The download button opens a SavePopWin whose download action writes
 * that bitmap out through SaveNetPhotoUtils. The base title bar is hidden, so the screen sets its
 * own back button and centre title.
 */
package com.zenlalix.teachers.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityMyQrCodeBinding;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.BasePresenter;
import com.zenlalix.teachers.ui.pop.SavePopWin;
import com.zenlalix.teachers.utils.CodeUtils;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.utils.SaveNetPhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.io.IOException;

public class MyQrCodeActivity extends BaseMvpActivity<BasePresenter, ActivityMyQrCodeBinding> {


    /**
     * Optional; when absent, the photo, name and code views are left unfilled.
     */
    TeacherinfoMode childinfoMode;
    /**
     * The bitmap both shown and saved; set in initComponent and replaced by createEnglishQRCode
     * when that succeeds.
     */
    Bitmap QRcodeBitmap;
    /**
     * A new popup is created on each download tap and replaces the previous one here.
     */
    SavePopWin savePopWin;


    @Override
    public void initComponent() {
        String imUserId = (String) SPUtils.get(Constant.IM_USERID, "");
        NavigationbarColor = 2;
        mBind.imgLeft.setOnClickListener(v -> finish());
        childinfoMode = (TeacherinfoMode) getIntent().getSerializableExtra("info");
        if (childinfoMode != null) {
            PhotoUtils.CircleCr(mContext, childinfoMode.getImage(), mBind.imgChildPhoto);
            mBind.tvName.setText(childinfoMode.getUserName());
            mBind.tvQAccount.setText(childinfoMode.getExueCode());
        }
        mBind.tvCenter.setText("我的二维码");
        mBind.imgDownload.setOnClickListener(v -> {
            showPopFormBottom(v);
        });
        // Built directly in initComponent, before the screen is shown.
        QRcodeBitmap = CodeUtils.createImage(imUserId, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        mBind.myRqCode.setImageBitmap(QRcodeBitmap);


    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    public void showPopFormBottom(View view) {
        savePopWin = new SavePopWin(MyQrCodeActivity.this, onClickListener);
        // Shown at the centre, relative to the re_my_code view's window.
        savePopWin.showAtLocation((View) findViewById(R.id.re_my_code), Gravity.CENTER, 0, 0);
    }

    /**
     * Field initializers run at construction, so this listener exists before initComponent can
     * open the popup.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_download:
                    //点击下载
                    try {
                        // With no bitmap nothing is written. A failed write is told to the user, and
                        // the popup closes either way.
                        if (QRcodeBitmap != null) {
                            SaveNetPhotoUtils.saveFile(mContext, QRcodeBitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        RxToast.showToast("保存失败");
                    }
                    savePopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 二维码生成
     */
    private void createEnglishQRCode(String content) {
        // Encodes a fixed text at 150 dp in red with the app logo on a background thread and hands
        // the bitmap to onPostExecute on the main thread; a null result leaves the current code on
        // screen and shows a toast.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                return QRCodeEncoder.syncEncodeQRCode("张三", BGAQRCodeUtil.dp2px(mContext, 150), Color.parseColor("#ff0000"), logo);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    QRcodeBitmap = bitmap;
                    mBind.myRqCode.setImageBitmap(QRcodeBitmap);
                } else {
                    RxToast.showToast("二维码生成失败");
                }
            }
        }.execute();
    }


}
