// Stand-in for the flip-view library: switches between a positive (front) and a negative (back) view.
package com.jzp.rotate3d;

import android.content.Context;
import android.view.View;

public class Rotate3D {
    private View positive, negative;
    private boolean open;

    /** Shows the negative view instead of the positive one, or back. */
    public void transform() {
        open = !open;
        positive.setVisibility(open ? View.GONE : View.VISIBLE);
        negative.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** True while the negative view is shown. */
    public boolean isOpen() {
        return open;
    }

    public static class Builder {
        private final Rotate3D rotate = new Rotate3D();

        public Builder(Context context) {
        }

        public Builder setParentView(View parent) {
            return this;
        }

        public Builder setPositiveView(View view) {
            rotate.positive = view;
            return this;
        }

        public Builder setNegativeView(View view) {
            rotate.negative = view;
            return this;
        }

        public Rotate3D create() {
            rotate.positive.setVisibility(View.VISIBLE);
            rotate.negative.setVisibility(View.GONE);
            return rotate;
        }
    }
}
