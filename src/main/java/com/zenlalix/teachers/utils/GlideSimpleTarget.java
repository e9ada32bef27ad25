/*
 * Connects Glide's bitmap loading to the picture viewer. The start, the result and any failure go
 * unchanged to the callback given at construction.
 */
package com.zenlalix.teachers.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Glide bitmap target that hands each loading step to the picture viewer's callback.
 */
public class GlideSimpleTarget extends CustomTarget<Bitmap> {
    private final ImageWatcher.LoadCallback callback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    /**
     * Clearing is not forwarded, so the callback hears nothing when Glide releases the request.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
