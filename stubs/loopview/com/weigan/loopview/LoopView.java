// Stand-in for the wheel library's picker: a scrolling column of items; tapping one selects it.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class LoopView extends ScrollView {
    private final LinearLayout column;
    private OnItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setItems(List<String> items) {
        column.removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setTextSize(17);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            final int index = i;
            // Selection comes from a tap here; the real wheel selects whichever item settles in
            // the centre after a scroll.
            item.setOnClickListener(v -> {
                select(index);
                if (listener != null) listener.onItemSelected(index);
            });
            column.addView(item);
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView item = (TextView) column.getChildAt(i);
            item.setTextColor(i == index ? Color.parseColor("#333333") : Color.parseColor("#AFAFAF"));
            item.setBackgroundColor(i == index ? Color.parseColor("#F0F0F0") : Color.TRANSPARENT);
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
