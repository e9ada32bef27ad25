/*
 * Abstract binding that keeps a SmartRefreshLayout and a RecyclerView from one layout as final
 * fields. Both are set once in the constructor, and the superclass observes zero local fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySchoolInformBinding extends ViewDataBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView schoolRecyclerView;

    protected ActivitySchoolInformBinding(Object bindingComponent, View root, SmartRefreshLayout listSmartrefresh, RecyclerView schoolRecyclerView) {
        super(bindingComponent, root, 0);
        this.listSmartrefresh = listSmartrefresh;
        this.schoolRecyclerView = schoolRecyclerView;
    }
}
