// Stand-in for the push SDK: keeps the on/off state and a per-install registration id in preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static String getRegistrationID(Context context) {
        String id = prefs(context).getString("rid", null);
        if (id == null) {
            // Makes a random id on the device, unlike the real SDK, whose id comes from its
            // server.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("rid", id).apply();
        }
        return id;
    }
}
