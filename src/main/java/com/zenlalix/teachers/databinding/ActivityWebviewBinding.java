/*
 * Holds the one WebView of the screen as a final field, set once in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final WebView mWebview;

    protected ActivityWebviewBinding(Object bindingComponent, View root, WebView mWebview) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.mWebview = mWebview;
    }
}
