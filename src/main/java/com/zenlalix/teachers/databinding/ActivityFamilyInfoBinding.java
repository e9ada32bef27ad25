/*
 * Abstract binding for the family-info layout, exposing the family list, the child's photo, name
 * and family count, and two views typed as plain View. The constructor takes six views in a fixed
 * order and tracks no observable fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFamilyInfoBinding extends ViewDataBinding {
    public final RecyclerView famliyRecyclerview;
    public final ImageView imgChildPhoto;
    /**
     * Typed as View, so any widget fits, but a cast is needed for calls specific to its type.
     */
    public final View imgFinsh;
    /**
     * Also a plain View, so only View methods such as click listeners work without a cast.
     */
    public final View lineAddFamliy;
    public final TextView tvChildName;
    public final TextView tvFamilyNumber;

    protected ActivityFamilyInfoBinding(Object bindingComponent, View root, RecyclerView famliyRecyclerview, ImageView imgChildPhoto, View imgFinsh, View lineAddFamliy, TextView tvChildName, TextView tvFamilyNumber) {
        super(bindingComponent, root, 0);
        this.famliyRecyclerview = famliyRecyclerview;
        this.imgChildPhoto = imgChildPhoto;
        this.imgFinsh = imgFinsh;
        this.lineAddFamliy = lineAddFamliy;
        this.tvChildName = tvChildName;
        this.tvFamilyNumber = tvFamilyNumber;
    }
}
