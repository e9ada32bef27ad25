/*
 * Holds the eleven views of the me page as final fields, set once through the constructor. There
 * is one ImageView (imgPhoto), three TextViews (tvQQ, tvRole, tvUserName) and seven plain Views.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeBinding extends ViewDataBinding {
    public final View cardFamliy;
    public final View cradSetting;
    public final ImageView imgPhoto;
    /**
     * imgZxing is typed as a plain View, not ImageView, so image methods need a cast.
     */
    public final View imgZxing;
    public final View reHelp;
    public final View rePerson;
    public final View reletiveHomework;
    public final View reletiveMyDt;
    public final TextView tvQQ;
    public final TextView tvRole;
    public final TextView tvUserName;

    protected FragmentMeBinding(Object bindingComponent, View root, View cardFamliy, View cradSetting, ImageView imgPhoto, View imgZxing, View reHelp, View rePerson, View reletiveHomework, View reletiveMyDt, TextView tvQQ, TextView tvRole, TextView tvUserName) {
        // No observable fields are tracked, so the binding never writes to these views.
        super(bindingComponent, root, 0);
        this.cardFamliy = cardFamliy;
        this.cradSetting = cradSetting;
        this.imgPhoto = imgPhoto;
        this.imgZxing = imgZxing;
        this.reHelp = reHelp;
        this.rePerson = rePerson;
        this.reletiveHomework = reletiveHomework;
        this.reletiveMyDt = reletiveMyDt;
        this.tvQQ = tvQQ;
        this.tvRole = tvRole;
        this.tvUserName = tvUserName;
    }
}
