/*
 * Shows a splash screen for two seconds, then routes the user based on stored preferences. A
 * delayed LOGIN message on mHandler drives the choice: on first start the agreement dialog
 * appears, and confirming it initialises the app, clears the first-start flag and opens the
 * welcome guide. On later starts a version check is sent and, when a token is stored, an IM login
 * leads to the home screen, with the login screen as the fallback. A forced-update reply from the
 * server starts an APK download through DownloadManager. Back is swallowed while the splash shows,
 * and pending messages are dropped in onDestroy.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.telbelio.mvplibrary.app.AppManager;
import com.telbelio.mvplibrary.base.BaseActivity;
import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.model.VersionMode;
import com.zenlalix.teachers.ui.dialog.AgreementDialog;
import com.zenlalix.teachers.utils.MyApp;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity{

    /**
     * The what code of the only message mHandler handles; any other code falls through the switch
     * and does nothing.
     */
    private static final int LOGIN = 2;
    /**
     * Delay in milliseconds before LOGIN arrives, so the splash stays up for 2 seconds.
     */
    private static final int SPLASH_TIME = 2000;
    private ImageView ImgBg;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Kept in a field so the download started in startUpdate stays referenced from the activity.
     */
    private DownloadManager manager;

    /**
     * Handler bound to the creating thread's looper; onCreate posts LOGIN to it and onDestroy
     * removes every pending message, so routing cannot run after the activity is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN:
                    // IS_ONE_START defaults to true, so a fresh install with nothing stored sees
                    // the agreement dialog; only onConfirm writes it false.
                    if((boolean)SPUtils.get(Constant.IS_ONE_START, true)){
                        showAgreementDialog();
                    }else {
                        // The version check is sent and the login path carries on without waiting
                        // for its reply.
                        VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mActivity));
                        String token = (String) SPUtils.get(Constant.TOKEN, "");
                        // The empty-string default counts as no session, so the user goes to the
                        // login screen instead of the IM login.
                        if (!TextUtils.isEmpty(token) && !"".equals(token)) {
                            loginIM();
                        } else {
                            startToLoginActivity();
                        }
                    }
                    //如果不是第一次启动应用，跳转登录页，否则显示协议是否同意的对话框
                    break;
            }
        }
    };

    /**
     * Posts client type, app type and current version name to checkVersion on a new thread and
     * handles the reply on the main thread. Only a forceUpdate value equal to "1" starts the
     * update; a failure only shows its message as a toast.
     */
    private void VersionChecking(String clientType, String appType, String versionCode) {
        Map map = new HashMap();
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("versionCode", versionCode);
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> t) {
                        if (t != null) {
                            // This is a string comparison with "1", so a value such as "0" or "2"
                            // means no forced update.
                            if (t.getContent().getForceUpdate().equals("1")) {
                                startUpdate(t.getContent());
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set only from KitKat on; LOGIN is queued last, so routing
        // starts 2 seconds after the layout is set.
        setContentView(R.layout.splashactivity);

        //用于实现全屏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mHandler.sendEmptyMessageDelayed(LOGIN, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        // Passing null matches every token, so both the pending LOGIN message and any posted
        // callbacks are removed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens the login screen with a fade and finishes the splash so back from login does not
     * return here; used both when no token is stored and when the IM login fails.
     */
    private void startToLoginActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consuming KEYCODE_BACK keeps the user on the splash until routing finishes; every other
        // key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 强制更新：下载并安装服务器上的新版本
     */
    private void startUpdate(VersionMode modeNewVersion) {
        // Forced upgrade with a jump to the install page and notification progress; the URL,
        // version code, name and description all come from the server's VersionMode.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(true);
        // getInstance is given this activity, and the builder chain ends with download(), which
        // starts the update with the configuration above.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("Qxueyun_Parents.apk")
                .setApkUrl(modeNewVersion.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(modeNewVersion.getVersionCode())
                .setApkVersionName(modeNewVersion.getVersionName())
                .setApkDescription(modeNewVersion.getUpdateContent())
                .download();
    }

    /**
     * 登录IM
     */
    private void loginIM() {
        // Logs into IM with the user id and signature stored at an earlier login. Success opens
        // the home screen and finishes the splash; any error falls back to the login screen
        // without retrying.
        TUIKit.login(((String)SPUtils.get(Constant.IM_USERID, "")), (String)SPUtils.get(Constant.IM_USERSIG, ""), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                RxActivityTool.skipActivity(SplashActivity.this, HomeActivity.class);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                startToLoginActivity();
            }
        });
    }
    /**
     * Held in a field so the listener callbacks can dismiss the same dialog they belong to.
     */
    private AgreementDialog agreementDialog;
    private void showAgreementDialog() {

        agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnAgreementListener(new AgreementDialog.OnAgreementListener() {
            @Override
            public void onCancel() {
                try {
                    agreementDialog.dismiss();
                    // Declining closes every activity through AppManager, leaving the app; any
                    // exception here is only printed.
                    AppManager.getInstance().killAllActivity();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onConfirm() {
                agreementDialog.dismiss();
                // MyApp.initialize() runs only after consent. Writing the flag false afterwards
                // makes later launches skip the dialog and take the version-check and login path.
                MyApp.initialize();
                SPUtils.put(Constant.IS_ONE_START, false);
                RxActivityTool.skipActivity(mActivity, WelcomeGuideActivity.class);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }
        });
        agreementDialog.show();
    }
}
