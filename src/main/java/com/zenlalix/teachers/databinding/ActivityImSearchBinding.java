/*
 * Abstract binding base that holds no view fields and tells ViewDataBinding it observes zero local
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImSearchBinding extends ViewDataBinding {
    protected ActivityImSearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
