// Stand-in for the refresh library's layout: wraps one scrolling child; a pull down at its top refreshes,
// a pull up at its bottom loads more (unless disabled or finished). autoRefresh/autoLoadmore trigger the same.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true, loadmoreFinished, refreshing, loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    /**
     * Calls the listener at once, with no header animation first as in the library.
     */
    public void autoRefresh() {
        if (refreshListener != null && !refreshing) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    public void autoLoadmore() {
        if (loadmoreListener != null && enableLoadmore && !loadmoreFinished && !loading) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View child = getChildAt(0);
            float dy = ev.getY() - downY, slop = 60 * getResources().getDisplayMetrics().density;
            // Unlike the library, whose header and footer follow the finger, this stub only
            // compares the down and up positions: a release over 60 dp below the down point, with
            // the child at its top, refreshes.
            if (dy > slop && !child.canScrollVertically(-1)) {
                autoRefresh();
            } else if (dy < -slop && !child.canScrollVertically(1)) {
                autoLoadmore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
