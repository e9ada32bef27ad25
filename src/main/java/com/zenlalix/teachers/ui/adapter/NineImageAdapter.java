/*
 * Supplies a count and a fresh ImageView per position for a grid of URL pictures. Each view is
 * center-cropped on a light grey background and loaded by Glide with the options and transition
 * given at construction.
 */
package com.zenlalix.teachers.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

// Makes NineGridView's picture views, each loaded from its URL with Glide.
public class NineImageAdapter {
    private final Context context;
    private final RequestOptions options;
    private final DrawableTransitionOptions transition;
    private final List<String> urls;

    public NineImageAdapter(Context context, RequestOptions options, DrawableTransitionOptions transition, List<String> urls) {
        this.context = context;
        this.options = options;
        this.transition = transition;
        this.urls = urls;
    }

    public int getCount() {
        return urls.size();
    }

    public ImageView getView(int position) {
        // A new view on every call, with nothing reused, so the caller places and owns it; the
        // grey shows until the picture arrives.
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setBackgroundColor(0xFFEEEEEE);
        Glide.with(context).load(urls.get(position)).apply(options).transition(transition).into(view);
        return view;
    }
}
