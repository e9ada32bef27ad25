/*
 * Abstract binding for the dynamics layout; unlike the class-notice binding, the list comes first
 * and the refresh layout second in its constructor. The 0 means no observable fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
    public final RecyclerView DyRecyclerView;
    public final SmartRefreshLayout listSmartrefresh;

    protected ActivityDynamicBinding(Object bindingComponent, View root, RecyclerView DyRecyclerView, SmartRefreshLayout listSmartrefresh) {
        super(bindingComponent, root, 0);
        this.DyRecyclerView = DyRecyclerView;
        this.listSmartrefresh = listSmartrefresh;
    }
}
