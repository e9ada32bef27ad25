/*
 * Settings screen: it shows the app version and cache size and links to the about and
 * message-prompt screens. It also runs three flows, each gated by a popup or dialog. Clearing the
 * cache goes through ClearCachePopWin and recomputes the size shown. The version check goes
 * through the presenter, and VersionSuccess either toasts the server message or starts a
 * DownloadManager update. Logout asks for confirmation, calls the presenter, and Success then
 * shuts down IM, stops push, deletes stored session keys, broadcasts an event and returns to the
 * login screen.
 */
package com.zenlalix.teachers.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivitySettingBinding;
import com.zenlalix.teachers.event.CommonEvent;
import com.zenlalix.teachers.mvp.contract.SettingContract;
import com.zenlalix.teachers.mvp.model.VersionMode;
import com.zenlalix.teachers.mvp.presenter.SettingPresenter;
import com.zenlalix.teachers.ui.pop.ClearCachePopWin;
import com.zenlalix.teachers.utils.CacheUtil;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingPresenter, ActivitySettingBinding> implements SettingContract.View {
    /**
     * Kept after startUpdate obtains it, so the download manager instance outlives the method
     * call.
     */
    private DownloadManager manager;
    /**
     * Created anew on each cache-row tap; the click listener dismisses the most recent one.
     */
    ClearCachePopWin clearCachePopWin;

    @Override
    public void initComponent() {
        titleBar.setTitle("设置");
        mBind.tvVersionName.setText(MyUtils.getAppVersionName(mContext));
        mBind.reExit.setOnClickListener(v -> {//退出登录
            Logout();
        });
        mBind.reAbout.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, AboutActivity.class);
        });
        mBind.reCache.setOnClickListener(view -> {
            showPopFormBottom(view);
        });
        mBind.reVersion.setOnClickListener(v -> {//版本检测
            // Sends the client user type, the fixed argument "2" and the installed version name;
            // the reply arrives in VersionSuccess.
            mPresenter.VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mContext));
        });
        mBind.rePrompt.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, MessagePromptActivity.class);
        });
        //显示缓存大小
        try {
            // getTotalCacheSize can throw, so a failure only logs and leaves the text as the
            // layout set it.
            mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showPopFormBottom(View view) {
        clearCachePopWin = new ClearCachePopWin(SettingActivity.this, onClickListener, "确认清除所有缓存吗？", "确定清除");
        //设置弹窗位置
        //1.父控件2.显示的位置3.x轴的偏移4.y轴的偏移
        clearCachePopWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }

    /**
     * Shared by the confirm popup; it reacts only to the view with id tv_download and ignores
     * every other click.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_download) {
                // Clears the cache, closes the popup and toasts, then recalculates the size so the
                // row shows the amount left after clearing.
                CacheUtil.clearAllCache(mContext);
                clearCachePopWin.dismiss();
                RxToast.showToast("清除成功");
                try {
                    mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Nothing is removed locally here; the confirm button only asks the presenter to log out, and
     * local cleanup waits for Success.
     */
    private void Logout() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setSureListener(view -> {
            mPresenter.Logout();
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(view -> {
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Stops JPush delivery for this device and removes the six login-related keys: token, user id,
     * user name, IM user id, school id and login info.
     */
    private void removeSp() {
        JPushInterface.stopPush(mContext);
        SPUtils.remove(mContext, Constant.TOKEN);
        SPUtils.remove(mContext, Constant.USERID);
        SPUtils.remove(mContext, Constant.USERNAME);
        SPUtils.remove(mContext, Constant.IM_USERID);
        SPUtils.remove(mContext, Constant.SCHOOLID);
        SPUtils.remove(mContext, Constant.LOGININFO);
    }

    @Override
    public void Success() {
        // Order: IM is torn down before stored credentials go, the event is posted so subscribers
        // can react, then the login screen opens and this screen finishes.
        TUIKit.unInit();//销毁im
        removeSp();
        // Posts a CommonEvent with code 2 and an empty message on the default EventBus.
        EventBus.getDefault().post(new CommonEvent(2, ""));
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        finish();
    }

    @Override
    public void VersionSuccess(VersionMode response) {
        if (response != null) {
            // A forceUpdate of "0" only toasts the server's message; any other value starts a
            // download. For example, "2" gives a non-forced update and "1" a forced one.
            if (!response.getForceUpdate().equals("0")) {
                startUpdate(response);
            } else {
                RxToast.showToast(response.getMessage());
            }
        }
    }

    private void startUpdate(VersionMode response) {
        // Logging, automatic jump to the install page, white dialog buttons and a notification are
        // on; the background toast is off.
        UpdateConfiguration configuration = new UpdateConfiguration().setEnableLog(true)
                //下载完成后自动跳转安装页面
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false);

        if (response.getForceUpdate().equals("1")) {//强制更新
            configuration.setForcedUpgrade(true);
        } else {
            configuration.setForcedUpgrade(false);
        }
        manager = DownloadManager.getInstance(this);
        // The APK is saved under a fixed file name, while the URL, version code and name, and
        // description all come from the server response.
        manager.setApkName("Qxueyun_Teachers.apk")
                .setApkUrl(response.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(response.getVersionCode())
                .setApkVersionName(response.getVersionName())
                .setApkDescription(response.getUpdateContent())
                .download();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
