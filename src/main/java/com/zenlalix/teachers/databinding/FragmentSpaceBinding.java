/*
 * Keeps the space page's views as final fields, set once by a subclass constructor. They include a
 * comment EditText, an ImageWatcher, a RecyclerView, a SmartRefreshLayout and four plain Views.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpaceBinding extends ViewDataBinding {
    public final EditText etComment;
    public final ImageWatcher imageWatcher;
    public final View imgRelease;
    public final View linEcampus;
    public final RecyclerView listRecycle;
    public final SmartRefreshLayout listSmartrefresh;
    /**
     * llComment is a plain View, so only View methods can be used on it without a cast.
     */
    public final View llComment;
    public final View nextDynamic;

    protected FragmentSpaceBinding(Object bindingComponent, View root, EditText etComment, ImageWatcher imageWatcher, View imgRelease, View linEcampus, RecyclerView listRecycle, SmartRefreshLayout listSmartrefresh, View llComment, View nextDynamic) {
        // No observable fields are registered.
        super(bindingComponent, root, 0);
        this.etComment = etComment;
        this.imageWatcher = imageWatcher;
        this.imgRelease = imgRelease;
        this.linEcampus = linEcampus;
        this.listRecycle = listRecycle;
        this.listSmartrefresh = listSmartrefresh;
        this.llComment = llComment;
        this.nextDynamic = nextDynamic;
    }
}
