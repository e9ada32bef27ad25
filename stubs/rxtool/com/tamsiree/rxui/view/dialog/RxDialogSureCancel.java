// Stand-in for the toolkit's confirm dialog: the one-button dialog plus a "cancel" button.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialogSure {
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancelView = text(context, "取消", 16, sureView.getPaddingTop());
        buttons.addView(cancelView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancelView.setOnClickListener(v -> dismiss());
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
