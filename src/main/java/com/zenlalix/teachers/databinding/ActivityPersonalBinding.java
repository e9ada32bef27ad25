/*
 * Abstract binding that holds eight views from one layout. Five are text or image views for
 * displayed values, and three are plain View rows typed only as View for click handling. Every
 * field is final and set once in the constructor, and the superclass observes no local fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
    public final TextView personAddress;
    public final TextView personName;
    public final ImageView personPhoto;
    public final TextView personQxh;
    public final TextView personSjh;
    public final View reLoginPassword;
    public final View reQrCode;
    public final View rvNickname;

    /**
     * The parameter order must match the lookups in the subclass. Several parameters share the
     * type TextView or View, so a swap would not be caught by the compiler.
     */
    protected ActivityPersonalBinding(Object bindingComponent, View root, TextView personAddress, TextView personName, ImageView personPhoto, TextView personQxh, TextView personSjh, View reLoginPassword, View reQrCode, View rvNickname) {
        super(bindingComponent, root, 0);
        this.personAddress = personAddress;
        this.personName = personName;
        this.personPhoto = personPhoto;
        this.personQxh = personQxh;
        this.personSjh = personSjh;
        this.reLoginPassword = reLoginPassword;
        this.reQrCode = reQrCode;
        this.rvNickname = rvNickname;
    }
}
