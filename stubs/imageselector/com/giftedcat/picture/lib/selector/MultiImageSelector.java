// Stand-in for the multi-image picker library. The gallery is the device's part: start() sends an
// ACTION_GET_CONTENT image/* request (multiple allowed, limit and earlier choice as extras), and the
// device's picker answers RESULT_OK with the chosen file paths as a String ArrayList under "select_result".
package com.giftedcat.picture.lib.selector;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelector {
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_ORIGIN = "origin";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        intent.putExtra(EXTRA_SHOW_CAMERA, show);
        return this;
    }

    public MultiImageSelector count(int max) {
        intent.putExtra(EXTRA_MAX_COUNT, max);
        return this;
    }

    public MultiImageSelector multi() {
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return this;
    }

    public MultiImageSelector origin(List<String> chosen) {
        intent.putStringArrayListExtra(EXTRA_ORIGIN, new ArrayList<>(chosen));
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
