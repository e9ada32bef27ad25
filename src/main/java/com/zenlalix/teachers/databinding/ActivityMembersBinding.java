/*
 * Abstract binding that keeps six views from one layout as public final fields. The constructor
 * sets each field once, so callers reach the views directly instead of searching the view tree.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMembersBinding extends ViewDataBinding {
    public final ImageView imgPhoto;
    public final View linRelation;
    public final View linSMS;
    public final TextView tvBetween;
    public final TextView tvName;
    public final TextView tvPhone;

    /**
     * Arguments must arrive in the order the subclass looks them up. Swapping two views of the
     * same type compiles but binds the wrong view.
     */
    protected ActivityMembersBinding(Object bindingComponent, View root, ImageView imgPhoto, View linRelation, View linSMS, TextView tvBetween, TextView tvName, TextView tvPhone) {
        super(bindingComponent, root, 0);
        this.imgPhoto = imgPhoto;
        this.linRelation = linRelation;
        this.linSMS = linSMS;
        this.tvBetween = tvBetween;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
}
