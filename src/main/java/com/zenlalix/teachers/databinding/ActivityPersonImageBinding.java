/*
 * Abstract binding keeping an ImageView and a Button from one layout as final fields, set once in
 * the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonImageBinding extends ViewDataBinding {
    public final ImageView imgPhoto;
    public final Button btnPick;

    protected ActivityPersonImageBinding(Object bindingComponent, View root, ImageView imgPhoto, Button btnPick) {
        super(bindingComponent, root, 0);
        this.imgPhoto = imgPhoto;
        this.btnPick = btnPick;
    }
}
