/*
 * Abstract binding holding a RecyclerView list and a SegmentTabLayout from one layout as final
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class ActivityReadDetailsBinding extends ViewDataBinding {
    public final RecyclerView readList;
    public final SegmentTabLayout tl1;

    protected ActivityReadDetailsBinding(Object bindingComponent, View root, RecyclerView readList, SegmentTabLayout tl1) {
        super(bindingComponent, root, 0);
        this.readList = readList;
        this.tl1 = tl1;
    }
}
