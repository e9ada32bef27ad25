package com.zenlalix.teachers.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenlalix.teachers.R;

/**
 * Glide loading of photos (URL or resource id) into image views, in the shapes the lists use. Placeholders are given
 * as drawables: Glide loads resource ids through appcompat, which the app does not have.
 */
public class PhotoUtils {
    private static void load(Context context, Object model, ImageView view, RequestOptions options) {
        Glide.with(context).load(model).apply(options.error(context.getResources().getDrawable(R.mipmap.error_picture))).into(view);
    }

    /** Round picture, as for a class or school. */
    public static void CircleCr(Context context, Object model, ImageView view) {
        load(context, model, view, RequestOptions.circleCropTransform());
    }

    /** Round user photo with the app logo while loading and on failure. */
    public static void CircleCrImg(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()
                .placeholder(context.getResources().getDrawable(R.mipmap.icon_logo))
                .error(context.getResources().getDrawable(R.mipmap.icon_logo))).into(view);
    }

    /** Round profile photo of the "me" screens. */
    public static void CircleCrborder(Context context, Object model, ImageView view) {
        CircleCrImg(context, model, view);
    }

    public static void CircleClassImg(Context context, Object model, ImageView view) {
        CircleCr(context, model, view);
    }

    public static void Rounded(Context context, Object model, ImageView view) {
        load(context, model, view, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12)));
    }

    public static void pictures(Context context, Object model, ImageView view) {
        load(context, model, view, new RequestOptions());
    }
}
