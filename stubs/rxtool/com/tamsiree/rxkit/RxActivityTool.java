// Stand-in for the toolkit's activity helper: starts activities (bundle as extras) and finishes the top one.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RxActivityTool {

    public static void skipActivity(Context context, Class<?> goal) {
        skipActivity(context, goal, null);
    }

    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityForResult(Activity activity, Class<?> goal, int requestCode) {
        activity.startActivityForResult(new Intent(activity, goal), requestCode);
    }

    /** Finishes the most recently created activity still alive (tracked by RxTool.init). */
    public static void finishActivity() {
        if (!RxTool.activities.isEmpty()) {
            RxTool.activities.getLast().finish();
        }
    }
}
