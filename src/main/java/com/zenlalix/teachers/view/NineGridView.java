/*
 * Takes up to nine image views from an adapter and places them in a grid of equal cells. Cell size
 * comes from the width the parent offers, a third of it minus the gaps. A lone image instead uses
 * the dp size given to setSingleImageSize. Both onMeasure and onLayout derive the column count
 * from the current child count, so they agree on the grid. A tap on an image reports its index to
 * the listener.
 */
package com.zenlalix.teachers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlalix.teachers.ui.adapter.NineImageAdapter;

import java.util.ArrayList;
import java.util.List;

// Up to nine pictures in a grid: one picture at the single-image size, four in 2x2, others in rows of three.
public class NineGridView extends ViewGroup {
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Gap in pixels between cells, both across and down.
     */
    private final int gap;
    /**
     * Stored in pixels; both stay 0 until setSingleImageSize is called, and then one image uses
     * the grid cell size.
     */
    private int singleWidth, singleHeight;
    private OnImageClickListener listener;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(4);
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 4 dp at density 2.75 is 11.0, giving 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setSingleImageSize(int width, int height) {
        singleWidth = dp(width);
        singleHeight = dp(height);
    }

    public void setAdapter(NineImageAdapter adapter) {
        removeAllViews();
        imageViews.clear();
        // Adapter items past the ninth are ignored.
        for (int i = 0; i < Math.min(adapter.getCount(), 9); i++) {
            ImageView view = adapter.getView(i);
            int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) listener.onImageClick(position, v);
            });
            imageViews.add(view);
            addView(view);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    private int columns() {
        int count = getChildCount();
        // Four images use 2 columns for a 2x2 grid, 1 to 3 use one column each, and 5 or more use
        // 3.
        return count == 4 ? 2 : Math.min(count, 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cellW, cellH, rows;
        if (count == 1 && singleWidth > 0) {
            cellW = singleWidth;
            cellH = singleHeight;
            rows = 1;
        } else {
            // Three square cells plus two gaps fill the width: 1000 px with an 11 px gap gives
            // (1000-22)/3 = 326. The 2x2 case uses the same cell size, leaving the third column
            // empty.
            cellW = cellH = Math.max(0, (width - 2 * gap) / 3);
            // Ceiling division: 5 images in 3 columns give (5+2)/3 = 2 rows, and 4 images in 2
            // columns give (4+1)/2 = 2.
            rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        // Takes the parent's full width; the height is the rows plus the gaps between them, e.g. 2
        // rows of 326 with an 11 px gap give 663.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cellH + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column is i % columns and row is i / columns, so in the 2x2 grid index 3 sits at
            // column 1, row 1. Positions are relative to this view.
            int left = (i % columns()) * (child.getMeasuredWidth() + gap);
            int top = (i / columns()) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
