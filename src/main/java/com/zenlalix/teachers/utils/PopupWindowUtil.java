package com.zenlalix.teachers.utils;

import android.util.DisplayMetrics;
import android.view.View;

public class PopupWindowUtil {
    /**
     * Screen position {x, y} for a pop-up holding contentView next to anchor: below the anchor when
     * there is room under it, else above it; right-aligned with the anchor, then shifted by the offsets.
     */
    public static int[] calculatePopWindowPos(View anchor, View contentView, int xOff, int yOff) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int h = contentView.getMeasuredHeight();
        int w = contentView.getMeasuredWidth();
        boolean above = dm.heightPixels - loc[1] - anchor.getHeight() < h;
        int x = Math.max(0, loc[0] + anchor.getWidth() - w) + xOff;
        int y = (above ? loc[1] - h : loc[1] + anchor.getHeight()) + yOff;
        return new int[]{x, y};
    }
}
