package com.zenlalix.teachers.utils;

import android.app.Application;

import com.tamsiree.rxkit.RxTool;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenlalix.teachers.constant.Constant;

/**
 * The application. Outside services start only once the user has accepted the agreement.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxTool.init(this);
        if (!(boolean) SPUtils.get(Constant.IS_ONE_START, true)) {
            initialize();
        }
    }

    /** Called on start when the agreement was accepted before, and by the splash when it is accepted. */
    public static void initialize() {
        TUIKit.init(instance);
    }
}
