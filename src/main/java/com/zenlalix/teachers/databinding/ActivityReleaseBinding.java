/*
 * Abstract binding that stores seven views from one layout. These include an EditText for content,
 * a RecyclerView, clickable plain Views and two TextViews. All are final fields set once in the
 * constructor, and the superclass is told no local fields are observed.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
    public final View btnRelase;
    public final EditText edReleaseCon;
    public final RecyclerView rvRelase;
    public final View rvSelectorClass;
    public final View tvCancel;
    public final TextView tvClassName;
    public final TextView tvNumberWord;

    /**
     * Arguments must follow this exact order. The three plain View parameters are interchangeable
     * to the compiler, so misordering them would bind the wrong click target.
     */
    protected ActivityReleaseBinding(Object bindingComponent, View root, View btnRelase, EditText edReleaseCon, RecyclerView rvRelase, View rvSelectorClass, View tvCancel, TextView tvClassName, TextView tvNumberWord) {
        super(bindingComponent, root, 0);
        this.btnRelase = btnRelase;
        this.edReleaseCon = edReleaseCon;
        this.rvRelase = rvRelase;
        this.rvSelectorClass = rvSelectorClass;
        this.tvCancel = tvCancel;
        this.tvClassName = tvClassName;
        this.tvNumberWord = tvNumberWord;
    }
}
