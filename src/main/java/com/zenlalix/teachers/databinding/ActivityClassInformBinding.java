/*
 * Abstract binding for the class-notice layout, exposing its SmartRefreshLayout and RecyclerView
 * so the screen can drive refresh and fill the list. The 0 means no observable fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClassInformBinding extends ViewDataBinding {
    /**
     * The refresh container, given as the constructor's first view.
     */
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView classRecyclerView;

    protected ActivityClassInformBinding(Object bindingComponent, View root, SmartRefreshLayout listSmartrefresh, RecyclerView classRecyclerView) {
        super(bindingComponent, root, 0);
        this.listSmartrefresh = listSmartrefresh;
        this.classRecyclerView = classRecyclerView;
    }
}
