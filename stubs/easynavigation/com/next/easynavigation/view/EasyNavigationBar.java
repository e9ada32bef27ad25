// Stand-in for the bottom navigation library's bar: a top line and a row of tabs (icon, title, badge).
// Tab clicks are reported to OnTabClickListener; the host switches its own pages.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyNavigationBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] normalIcons, selectIcons;
    private int iconSize = 24, textSize = 12, normalColor = Color.GRAY, selectColor = Color.BLACK, current;
    private OnTabClickListener listener;
    private final View lineView;
    private final LinearLayout tabRow;
    private ImageView[] icons;
    private TextView[] labels, badges;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(int dp) {
        iconSize = dp;
        return this;
    }

    /** In sp. */
    public EasyNavigationBar tabTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectColor = color;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
        tabRow.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        int n = titles.length;
        icons = new ImageView[n];
        labels = new TextView[n];
        badges = new TextView[n];
        for (int i = 0; i < n; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) dp, 0, (int) (3 * dp));
            FrameLayout iconBox = new FrameLayout(getContext());
            icons[i] = new ImageView(getContext());
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams((int) (iconSize * dp), (int) (iconSize * dp), Gravity.CENTER);
            iconParams.setMargins((int) (10 * dp), (int) (4 * dp), (int) (10 * dp), 0);
            iconBox.addView(icons[i], iconParams);
            badges[i] = new TextView(getContext());
            badges[i].setTextSize(9);
            badges[i].setTextColor(Color.WHITE);
            badges[i].setGravity(Gravity.CENTER);
            badges[i].setMinWidth((int) (16 * dp));
            badges[i].setPadding((int) (3 * dp), 0, (int) (3 * dp), 0);
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.RED);
            red.setCornerRadius(8 * dp);
            badges[i].setBackground(red);
            badges[i].setVisibility(GONE);
            iconBox.addView(badges[i], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * dp), Gravity.END | Gravity.TOP));
            labels[i] = new TextView(getContext());
            labels[i].setText(titles[i]);
            labels[i].setTextSize(textSize);
            tab.addView(iconBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.addView(labels[i], new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(v -> {
                if (index == current) {
                    listener.onTabReSelectEvent(v, index);
                } else if (!listener.onTabSelectEvent(v, index)) {
                    // Only recolours the tabs; the real bar also switches to the tab's page
                    // itself, using the fragments and fragment manager it is given.
                    select(index);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        select(current);
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(i == index ? selectIcons[i] : normalIcons[i]);
            labels[i].setTextColor(i == index ? selectColor : normalColor);
        }
    }

    public View getLineView() {
        return lineView;
    }

    /** Shows count on the badge of the tab at position (over 99 as "99+"); 0 hides it. */
    public void setMsgPointCount(int position, int count) {
        badges[position].setText(count > 99 ? "99+" : String.valueOf(count));
        badges[position].setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface OnTabClickListener {
        /** Returning true keeps the current tab selected. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
