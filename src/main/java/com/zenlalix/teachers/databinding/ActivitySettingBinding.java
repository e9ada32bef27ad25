/*
 * Abstract binding that holds seven views from one layout. Five are plain View rows typed as View
 * for click handling, and two are TextViews for displayed text. Every field is final and set once
 * in the constructor, and no local fields are observed.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final View reAbout;
    public final View reCache;
    public final View reExit;
    public final View rePrompt;
    public final View reVersion;
    public final TextView tvCache;
    public final TextView tvVersionName;

    /**
     * The five View parameters share one type, so the compiler cannot catch a swapped argument
     * here.
     */
    protected ActivitySettingBinding(Object bindingComponent, View root, View reAbout, View reCache, View reExit, View rePrompt, View reVersion, TextView tvCache, TextView tvVersionName) {
        super(bindingComponent, root, 0);
        this.reAbout = reAbout;
        this.reCache = reCache;
        this.reExit = reExit;
        this.rePrompt = rePrompt;
        this.reVersion = reVersion;
        this.tvCache = tvCache;
        this.tvVersionName = tvVersionName;
    }
}
