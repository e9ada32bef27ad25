// Stand-in for the IM UI kit's title bar: left icon, middle title, right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final ImageView left, right;
    private final TextView middle;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        left = new ImageView(context);
        middle = new TextView(context);
        right = new ImageView(context);
        middle.setGravity(Gravity.CENTER);
        middle.setTextSize(17);
        middle.setTextColor(Color.parseColor("#333333"));
        addView(left, new LayoutParams(h, h));
        addView(middle, new LayoutParams(0, h, 1));
        addView(right, new LayoutParams(h, h));
    }

    public void setTitle(String title) {
        middle.setText(title);
    }

    public void setLeftIcon(int resId) {
        left.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        right.setImageResource(resId);
    }

    public void setOnLeftClickListener(OnClickListener l) {
        left.setOnClickListener(l);
    }

    public void setOnRightClickListener(OnClickListener l) {
        right.setOnClickListener(l);
    }
}
