// Stand-in for the title bar library's view: left back item, centred title, right text/icon item.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 3);
        setBackgroundColor(Color.WHITE);
        leftView = item("\u276E", 18, Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = item("", 18, Gravity.CENTER, pad);
        titleView.setTextColor(Color.parseColor("#222222"));
        rightView = item("", 15, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        rightView.setVisibility(GONE);
    }

    private TextView item(String text, int sp, int gravity, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        tv.setSingleLine();
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int stringId) {
        return setTitle(getResources().getString(stringId));
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
        return this;
    }

    public TitleBar setRightColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        rightView.setVisibility(VISIBLE);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
        titleView.setOnClickListener(listener::onTitleClick);
        rightView.setOnClickListener(listener::onRightClick);
        return this;
    }
}
