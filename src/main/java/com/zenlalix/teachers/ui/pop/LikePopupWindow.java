/*
 * Pop-up whose two buttons report the list position last given to setCurrentPosition, so callers
 * set it before showing the window for the tapped item. Praise keeps the window open, so
 * setTextView can relabel it, while comment dismisses first and then reports.
 */
package com.zenlalix.teachers.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.teachers.R;
import com.zenlalix.teachers.view.OnPraiseOrCommentClickListener;

// The like / comment bar shown left of a post's edit icon. isLike is the post's flag as the callers keep it:
// true means the user may like it ("赞"), false that the like can be taken back ("取消").
public class LikePopupWindow extends PopupWindow {
    private final TextView praise;
    private OnPraiseOrCommentClickListener listener;
    private int currentPosition;

    public LikePopupWindow(Context context, boolean isLike) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_like, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        praise = view.findViewById(R.id.tv_praise);
        praise.setOnClickListener(v -> {
            if (listener != null) listener.onPraiseClick(currentPosition);
        });
        view.findViewById(R.id.tv_comment).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCommentClick(currentPosition);
        });
        // A transparent background; together with setOutsideTouchable it lets a tap outside
        // dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTextView(isLike);
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LikePopupWindow setTextView(boolean isLike) {
        praise.setText(isLike ? "赞" : "取消");
        return this;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void showPopupWindow(View anchor) {
        View view = getContentView();
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset puts the pop-up's right edge 10 px left of the anchor's left edge. The y
        // offset centres it vertically on the anchor: an anchor 40 high and a pop-up 60 high give
        // -(40+60)/2 = -50 from the anchor's bottom, so the pop-up spans -10 to 50 and both
        // centres sit at 20.
        showAsDropDown(anchor, -view.getMeasuredWidth() - 10, -(anchor.getHeight() + view.getMeasuredHeight()) / 2);
    }
}
