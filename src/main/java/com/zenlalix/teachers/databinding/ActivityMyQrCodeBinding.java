/*
 * Abstract binding that stores seven views of one layout: three image or clickable views and four
 * text views. Each is assigned once in the constructor, and the superclass is told that no local
 * fields are observed.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
    public final ImageView imgChildPhoto;
    public final View imgDownload;
    public final View imgLeft;
    public final ImageView myRqCode;
    public final TextView tvCenter;
    public final TextView tvName;
    public final TextView tvQAccount;

    /**
     * imgDownload and imgLeft are typed only as View, so callers can attach click handlers to them
     * but need a cast for anything more specific.
     */
    protected ActivityMyQrCodeBinding(Object bindingComponent, View root, ImageView imgChildPhoto, View imgDownload, View imgLeft, ImageView myRqCode, TextView tvCenter, TextView tvName, TextView tvQAccount) {
        super(bindingComponent, root, 0);
        this.imgChildPhoto = imgChildPhoto;
        this.imgDownload = imgDownload;
        this.imgLeft = imgLeft;
        this.myRqCode = myRqCode;
        this.tvCenter = tvCenter;
        this.tvName = tvName;
        this.tvQAccount = tvQAccount;
    }
}
