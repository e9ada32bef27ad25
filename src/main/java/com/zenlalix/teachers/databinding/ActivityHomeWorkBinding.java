/*
 * Abstract binding for the homework layout, exposing its list and its refresh container; the list
 * comes first in the constructor. The 0 means no observable fields are tracked.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeWorkBinding extends ViewDataBinding {
    public final RecyclerView homeworkRecyclerView;
    public final SmartRefreshLayout listSmartrefresh;

    protected ActivityHomeWorkBinding(Object bindingComponent, View root, RecyclerView homeworkRecyclerView, SmartRefreshLayout listSmartrefresh) {
        super(bindingComponent, root, 0);
        this.homeworkRecyclerView = homeworkRecyclerView;
        this.listSmartrefresh = listSmartrefresh;
    }
}
