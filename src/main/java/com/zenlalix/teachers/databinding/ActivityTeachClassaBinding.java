/*
 * Exposes the single RecyclerView of the teacher class list screen as a final public field.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeachClassaBinding extends ViewDataBinding {
    public final RecyclerView teacherClassList;

    protected ActivityTeachClassaBinding(Object bindingComponent, View root, RecyclerView teacherClassList) {
        // Zero observable fields, so there is nothing to rebind.
        super(bindingComponent, root, 0);
        this.teacherClassList = teacherClassList;
    }
}
