/*
 * Abstract binding exposing two selector ImageViews and two plain View rows from one layout. Each
 * is assigned once in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBinding extends ViewDataBinding {
    public final ImageView imgSlectorOne;
    public final ImageView imgSlectorTwo;
    public final View reWx;
    public final View reZfb;

    protected ActivityPayBinding(Object bindingComponent, View root, ImageView imgSlectorOne, ImageView imgSlectorTwo, View reWx, View reZfb) {
        super(bindingComponent, root, 0);
        this.imgSlectorOne = imgSlectorOne;
        this.imgSlectorTwo = imgSlectorTwo;
        this.reWx = reWx;
        this.reZfb = reZfb;
    }
}
