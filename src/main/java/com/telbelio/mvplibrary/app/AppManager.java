/*
 * Keeps one process-wide list of activities, which screens add on creation and remove on
 * destruction, so that killAllActivity can finish each one still listed.
 */
package com.telbelio.mvplibrary.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that the app can close them all.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        // ArrayList.remove drops only the first equal entry, so an activity added twice stays
        // listed once.
        activities.remove(activity);
    }

    public void killAllActivity() {
        // Loops over a copy so that a removal from the list during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
