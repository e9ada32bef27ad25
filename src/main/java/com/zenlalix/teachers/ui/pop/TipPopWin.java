package com.zenlalix.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.teachers.R;

// Centered card over a dimmed screen: a title, one action button (id tv_download) and "取消".
// The action hands the click to the listener and closes the pop-up.
public class TipPopWin extends PopupWindow {

    public TipPopWin(Activity activity, View.OnClickListener listener, String title, String action) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView button = view.findViewById(R.id.tv_download);
        button.setText(action);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
    }
}
