/*
 * Abstract binding for the about layout, exposing its version TextView; the 0 given to the
 * superclass means no observable fields are tracked.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TextView tvVersion;

    protected ActivityAboutBinding(Object bindingComponent, View root, TextView tvVersion) {
        super(bindingComponent, root, 0);
        this.tvVersion = tvVersion;
    }
}
