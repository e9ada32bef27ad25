/*
 * Reads a QR code from the camera or from an album picture, looks the decoded text up through the
 * presenter, and opens the matching IM user's profile. Camera preview follows the activity
 * lifecycle: it starts in onStart, stops in onStop and is released in onDestroy. Camera and album
 * decoding both report to onScanQRCodeSuccess, which sends non-empty text to requestAddMore.
 * Success then checks the first result's user through the IM SDK before opening
 * FriendProfileActivity.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityScanCodeBinding;
import com.zenlalix.teachers.im.contact.FriendProfileActivity;
import com.zenlalix.teachers.mvp.contract.AddMoreContract;
import com.zenlalix.teachers.mvp.model.AddMode;
import com.zenlalix.teachers.mvp.presenter.AddMorePresenter;
import com.zenlalix.teachers.utils.FileUtil;
import com.zenlalix.teachers.utils.MyApp;
import com.zenlalix.teachers.utils.PermissionUtil;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeActivity extends BaseMvpActivity<AddMorePresenter, ActivityScanCodeBinding> implements AddMoreContract.View, QRCodeView.Delegate {


    /**
     * Request code for the album picker, checked in onActivityResult.
     */
    private static final int RESULT_IMAGE = 100;
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initComponent() {

        titleBar.setTitle("扫码");
        titleBar.setRightTitle("相册");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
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
                // The album opens only when PermissionUtil reports the permission as granted.
                // Otherwise the tap does nothing here.
                if (PermissionUtil.checkPermission(ScanCodeActivity.this)) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");

                    startActivityForResult(intent, RESULT_IMAGE);
                }

            }
        });
        mBind.zxingview.setDelegate(this);

    }


    @Override
    protected void onStart() {
        super.onStart();
        mBind.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别

        mBind.zxingview.startSpotAndShowRect(); // 显示扫描框，并且延迟0.1秒后开始识别
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super so preview ends while the activity leaves the screen.
        // onStart starts it again when the user comes back.
        mBind.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBind.zxingview.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Null or empty text counts as a failed scan.
        if (result != null && !"".equals(result)) {
            mPresenter.requestAddMore(result);
        } else {
            RxToast.showToast("扫码失败");
            // Recognition is restarted only after an empty result; a code found is looked up once.
            mBind.zxingview.startSpot(); // 开始识别
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态
        String tipText = mBind.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mBind.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBind.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled album pick, so scanning resumes either way.
        mBind.zxingview.startSpotAndShowRect(); // 显示扫描框，并且延迟0.1秒后开始识别
        // A decoded album image reports through onScanQRCodeSuccess, just like a
        // camera scan.
        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // The content URI is converted to a file path because decodeQRCode is given a path
                // here.
                mBind.zxingview.decodeQRCode(FileUtil.getImageAbsolutePath(this, uri));
            }
        }
    }

    @Override
    public void Success(List<AddMode> response) {
        // Only the first match is used.
        if (response != null && !response.isEmpty()) {

            List<String> userIdList = new ArrayList<>();
            userIdList.add(response.get(0).getQcode());
            // The profile opens only after the IM SDK lookup of that user ID succeeds. On error,
            // the SDK's description is shown as a toast.
            V2TIMManager.getInstance().getUsersInfo(userIdList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage(desc);
                }
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    ChatInfo info = new ChatInfo();
                    info.setId(response.get(0).getQcode());

                    Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                    // The activity is started from the application context, and Android allows
                    // that only with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", info);
                    MyApp.getInstance().startActivity(intent);
                }
            });

        }
    }


}
