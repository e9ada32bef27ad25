// Stand-in for the picture viewer library: a full-screen overlay showing one picture of a group.
// Fling left/right pages, a tap closes it, a long press is reported; pictures come through the Loader.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;
    private final ImageView image;
    private final GestureDetector gestures;
    private int errorRes, position;
    private Loader loader;
    private OnPictureLongPressListener longPressListener;
    private OnStateChangedListener stateListener;
    private ImageView clicked;
    private List<ImageView> group;
    private List<Uri> urls;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                hide();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) longPressListener.onPictureLongPress(image, urls.get(position), position);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int next = position + (vx < 0 ? 1 : -1);
                // Paging is by a single fling here; the real viewer pages with a swipe and also
                // supports pinch zoom and dragging down to close.
                if (Math.abs(vx) > Math.abs(vy) && next >= 0 && next < urls.size()) {
                    display(next);
                }
                return true;
            }
        });
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    /** Opens the viewer on clicked, one of the group's views, showing the url of the same index. */
    public void show(ImageView clicked, List<ImageView> imageGroup, List<Uri> urlList) {
        this.clicked = clicked;
        group = imageGroup;
        urls = urlList;
        setVisibility(VISIBLE);
        bringToFront();
        display(Math.max(0, imageGroup.indexOf(clicked)));
        // Sent once with value 1 (and once with 0 on hide); the real viewer animates opening and
        // closing from the clicked view and calls onStateChangeUpdate repeatedly with the running
        // animation value.
        notifyState(STATE_ENTER_DISPLAYING, 1f);
    }

    private void display(int pos) {
        position = pos;
        image.setImageDrawable(pos < group.size() ? group.get(pos).getDrawable() : null);
        loader.load(getContext(), urls.get(pos), new LoadCallback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                if (position == pos) image.setImageBitmap(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (position == pos && placeholder != null) image.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (position == pos && errorRes != 0) image.setImageResource(errorRes);
            }
        });
    }

    private void hide() {
        setVisibility(GONE);
        notifyState(STATE_EXIT_HIDING, 0f);
    }

    private void notifyState(int event, float value) {
        if (stateListener != null) {
            stateListener.onStateChangeUpdate(this, clicked, position, urls.get(position), value, event);
            stateListener.onStateChanged(this, position, urls.get(position), event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionEvent);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionEvent);
    }
}
