// Stand-in for the IM UI kit's toast helper (uses the context given to TUIKit.init).
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        TUIKit.MAIN.post(() -> Toast.makeText(TUIKit.getAppContext(), message, duration).show());
    }
}
