/*
 * A text with a toggle below it. setText first shows the full text, then after layout counts its
 * lines; above MAX_LINES it folds the text and reveals the toggle. expanded is the only state: the
 * toggle flips it, each setText resets it, and fold applies it to both views.
 */
package com.zenlalix.teachers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

// Text folded to a few lines with a "全文" / "收起" toggle when it is longer.
public class ExpandTextView extends LinearLayout {
    private static final int MAX_LINES = 4;
    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(0xFF333333);
        content.setTextSize(15);
        toggle = new TextView(context);
        toggle.setTextColor(0xFF4A6A8A);
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(v -> {
            expanded = !expanded;
            fold();
        });
        addView(content);
        addView(toggle);
    }

    public void setText(CharSequence text) {
        expanded = false;
        // The limit is lifted so that the line count measured next is for the full text, not the
        // previous fold.
        content.setMaxLines(Integer.MAX_VALUE);
        content.setText(text);
        // Hidden until the measurement shows overflow, so short text gets no toggle.
        toggle.setVisibility(GONE);
        // the line count is known only once the text is laid out
        content.post(() -> {
            // Exactly four lines stay unfolded; five or more fold to four.
            if (content.getLineCount() > MAX_LINES) {
                toggle.setVisibility(VISIBLE);
                fold();
            }
        });
    }

    private void fold() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
