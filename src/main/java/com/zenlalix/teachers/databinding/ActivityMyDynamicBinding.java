/*
 * Abstract binding that holds three views from one layout: an ImageWatcher overlay, a RecyclerView
 * list and a SmartRefreshLayout container. Each is a final field set in the constructor, and no
 * local fields are observed.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyDynamicBinding extends ViewDataBinding {
    public final ImageWatcher imageWatcher;
    public final RecyclerView listRecycle;
    public final SmartRefreshLayout listSmartrefresh;

    protected ActivityMyDynamicBinding(Object bindingComponent, View root, ImageWatcher imageWatcher, RecyclerView listRecycle, SmartRefreshLayout listSmartrefresh) {
        super(bindingComponent, root, 0);
        this.imageWatcher = imageWatcher;
        this.listRecycle = listRecycle;
        this.listSmartrefresh = listSmartrefresh;
    }
}
