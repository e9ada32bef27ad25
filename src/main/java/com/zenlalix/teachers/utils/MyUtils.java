/*
 * Static helpers used across screens. The only shared state is lastClickTime, which the
 * double-click guard reads and rewrites on every call. The stored login is read through SPUtils.
 * logout runs the IM kit, the stored settings, the event bus and the login screen in a fixed
 * sequence.
 */
package com.zenlalix.teachers.utils;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.event.CommonEvent;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyUtils {
    /**
     * Time of the latest isFastDoubleClick call. It is static, so a tap on one button and then
     * another within 500 ms also counts as a double click.
     */
    private static long lastClickTime;

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure to read the package info yields an empty string rather than an
            // exception.
            return "";
        }
    }

    /** Picture URLs given either as a list or as one comma-separated string. */
    @SuppressWarnings("unchecked")
    public static List<String> StringORlist(Object urls) {
        // A List is returned as the same object. The cast is unchecked, so its elements are not
        // verified to be strings.
        if (urls instanceof List) return (List<String>) urls;
        List<String> list = new ArrayList<>();
        if (urls != null && !TextUtils.isEmpty(urls.toString())) {
            // Each part is trimmed and blanks are dropped, e.g. "a.jpg, ,b.jpg" gives [a.jpg,
            // b.jpg]. Null or empty input gives an empty list.
            for (String s : Arrays.asList(urls.toString().split(","))) {
                if (!s.trim().isEmpty()) list.add(s.trim());
            }
        }
        return list;
    }

    public static void playRingTone(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null, for instance when no notification sound is set, and then
        // nothing plays.
        if (ringtone != null) ringtone.play();
    }

    public static void playVibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A single 300 ms vibration. The vibrator service may be absent, hence the check.
        if (vibrator != null) vibrator.vibrate(300);
    }

    /** Top edge of view on the screen. */
    public static int getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static LoginMode loginMode() {
        // Null when no login is stored or the stored bytes cannot be deserialized.
        return SPUtils.getSerializableEntity(Constant.LOGININFO);
    }

    /** Ends the session: IM torn down, stored login removed, home closed, login screen shown. */
    public static void logout(Context context) {
        // The IM kit is shut down first, then the token and login record are cleared before the
        // event with code 2 is posted, so listeners reacting to it already see no login.
        TUIKit.unInit();
        SPUtils.put(Constant.TOKEN, "");
        SPUtils.putSerializableEntity(Constant.LOGININFO, null);
        EventBus.getDefault().post(new CommonEvent(2, ""));
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK allows a non-activity context to start the screen. CLEAR_TASK discards the
        // existing task so back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Opens the SMS app on a message to phone with body filled in. */
    public static void CallSMS(Context context, String phone, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        // NEW_TASK lets the application context start the SMS app as well as an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** True when called again within 500 ms of the last call (on the uptime clock). */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime is not moved by changes to the wall clock, so setting the time cannot
        // fake or block a double click.
        long now = SystemClock.elapsedRealtime();
        long d = now - lastClickTime;
        lastClickTime = now;
        // Every call updates lastClickTime, so taps at 1000 and 1300 ms give true, and one at 2000
        // ms gives false (700 ms gap). d > 0 excludes two calls in the same millisecond.
        return d > 0 && d < 500;
    }

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no status_bar_height resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A file name made safe for a multipart header (URL-encoded UTF-8). */
    public static String encodeHeadInfo(String name) {
        try {
            // Spaces become "+" and each non-ASCII character becomes its %XX-encoded UTF-8 bytes.
            return URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so in practice the name never comes back unencoded.
            return name;
        }
    }
}
