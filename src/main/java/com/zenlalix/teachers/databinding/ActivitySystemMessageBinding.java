/*
 * Holds the system message screen's SmartRefreshLayout and RecyclerView, both final once the
 * constructor runs.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView sysRecyclerView;

    protected ActivitySystemMessageBinding(Object bindingComponent, View root, SmartRefreshLayout listSmartrefresh, RecyclerView sysRecyclerView) {
        // No observable fields are tracked, hence 0, so the binding only carries view references.
        super(bindingComponent, root, 0);
        this.listSmartrefresh = listSmartrefresh;
        this.sysRecyclerView = sysRecyclerView;
    }
}
