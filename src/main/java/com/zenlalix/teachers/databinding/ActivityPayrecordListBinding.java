/*
 * Abstract binding holding one RecyclerView from its layout as a final field, with no observed
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPayrecordListBinding extends ViewDataBinding {
    public final RecyclerView recoreList;

    protected ActivityPayrecordListBinding(Object bindingComponent, View root, RecyclerView recoreList) {
        super(bindingComponent, root, 0);
        this.recoreList = recoreList;
    }
}
