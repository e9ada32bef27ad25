/*
 * Builds a centred picture-and-caption view that a list adapter shows when it has no rows.
 */
package com.zenlalix.teachers.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EmptyViewUtil {
    /** Gives adapter an empty view: the picture imageRes above text, centred. */
    public static void setEmptyRecord(Context context, BaseQuickAdapter adapter, String text, int imageRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // MATCH_PARENT on both axes lets the centre gravity place the content in the middle of the
        // whole list area.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        // The 24 is raw pixels, not dp, so the gap between picture and text varies with screen
        // density.
        tv.setPadding(0, 24, 0, 0);
        layout.addView(tv);
        adapter.setEmptyView(layout);
    }
}
