// Stand-in for the IM UI kit entry: login/logout against the in-process IMStore.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static Context appContext;
    private static final List<IMEventListener> listeners = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Only records userId as the logged-in user and reports success. userSig is checked for
     * emptiness but never verified, unlike the kit, which logs in to the IM service.
     */
    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            MAIN.post(() -> callBack.onError("TUIKit", 6017, "userId or userSig is empty"));
            return;
        }
        IMStore.setLoginUser(userId);
        MAIN.post(() -> callBack.onSuccess(null));
    }

    public static void unInit() {
        IMStore.setLoginUser(null);
        listeners.clear();
    }

    public static void addIMEventListener(IMEventListener listener) {
        listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }

    // Stand-in hook: the service signs the user out (e.g. a login elsewhere).
    public static void forceOffline() {
        IMStore.setLoginUser(null);
        MAIN.post(() -> {
            for (IMEventListener l : new ArrayList<>(listeners)) l.onForceOffline();
        });
    }
}
