/*
 * Registers each activity with AppManager in onCreate and unregisters it in onDestroy, and keeps
 * the activity itself as mActivity and mContext for subclasses.
 */
package com.telbelio.mvplibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telbelio.mvplibrary.app.AppManager;

public class BaseActivity extends FragmentActivity {
    protected Activity mActivity;
    protected Context mContext;
    /**
     * The runtime subclass's simple name, so a subclass MainActivity gets "MainActivity".
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown runs.
        AppManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
