/*
 * Abstract binding holding one ZXingView from its layout as a final field, with no observed local
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
    public final ZXingView zxingview;

    protected ActivityScanCodeBinding(Object bindingComponent, View root, ZXingView zxingview) {
        super(bindingComponent, root, 0);
        this.zxingview = zxingview;
    }
}
