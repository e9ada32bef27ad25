/*
 * Abstract binding holding one RecyclerView from its layout as a final field, with zero observed
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReleaseClassBinding extends ViewDataBinding {
    public final RecyclerView rvRelaseList;

    protected ActivityReleaseClassBinding(Object bindingComponent, View root, RecyclerView rvRelaseList) {
        super(bindingComponent, root, 0);
        this.rvRelaseList = rvRelaseList;
    }
}
