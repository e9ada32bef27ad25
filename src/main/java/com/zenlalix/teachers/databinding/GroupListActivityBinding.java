package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListActivityBinding extends ViewDataBinding {
    public final RecyclerView groupList;

    protected GroupListActivityBinding(Object bindingComponent, View root, RecyclerView groupList) {
        super(bindingComponent, root, 0);
        this.groupList = groupList;
    }
}
