/*
 * Abstract binding for the dynamic-detail layout, exposing its WebView; it tracks no observable
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDynamincDetailBinding extends ViewDataBinding {
    public final WebView mWebview;

    protected ActivityDynamincDetailBinding(Object bindingComponent, View root, WebView mWebview) {
        super(bindingComponent, root, 0);
        this.mWebview = mWebview;
    }
}
