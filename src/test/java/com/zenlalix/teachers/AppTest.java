package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.ui.activity.SplashActivity;
import com.zenlalix.teachers.utils.MD5Util;
import com.zenlalix.teachers.utils.MyApp;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app runs under Robolectric against the API server stand-in on loopback, with the
 * agreement accepted (as after a first start).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected ApiServer server;

    @Before
    public void startServer() {
        IMStore.reset();
        server = ApiServer.start(0);
        System.setProperty("api.server", server.baseUrl());
        SPUtils.put("is_one_start", false);
        MyApp.initialize();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Requests go to a closed port (the network is down) or back to the server. */
    protected void offline(boolean down) {
        System.setProperty("api.server", down ? "http://127.0.0.1:1" : server.baseUrl());
    }

    /** Runs the main looper until the condition holds: answers arrive from the server on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for a while, so that the screen's requests are answered. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The server's answer to a password login of the teacher (as LoginPresenter sends it); throws when refused. */
    protected static LoginMode login(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("userAccount", PHONE);
        map.put("loginType", "0");
        map.put("type", Constant.clientUserType);
        map.put("password", MD5Util.md5(password + "exueyun"));
        return RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(map)).blockingFirst().getContent();
    }

    /** Signs the teacher in as LoginActivity does after a good login: stored session and IM login. */
    protected static void signIn() {
        LoginMode mode = login(PASSWORD);
        SPUtils.put(Constant.TOKEN, mode.getToken());
        SPUtils.put(Constant.IM_USERID, mode.getScode());
        SPUtils.put(Constant.IM_USERSIG, mode.getUserSign());
        SPUtils.put(Constant.USERID, mode.getUserId());
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        SPUtils.putSerializableEntity(Constant.LOGININFO, mode);
        TUIKit.login(mode.getScode(), mode.getUserSign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity started, and the looper run past its 2 s splash. */
    protected static SplashActivity splash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity that the given one started last, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The started intent, checked to open the given screen. */
    protected static Intent opened(Activity from, Class<?> screen) {
        Intent i = next(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A field of the object, declared in its class or a superclass. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (ReflectiveOperationException e) {
                if (c.getSuperclass() == null) throw new IllegalStateException(e);
            }
        }
    }

    /** The binding of a screen (activity or fragment): its "mBind" field. */
    protected static <B> B bind(Object screen) {
        return field(screen, "mBind");
    }

    /** The visible texts under a view, each followed by "|". */
    protected static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** A real PNG file of the bitmap in the app's cache dir. */
    protected static File png(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("album", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The row at the position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
