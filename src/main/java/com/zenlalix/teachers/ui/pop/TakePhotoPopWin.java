package com.zenlalix.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenlalix.teachers.R;

// The web page's share pop-up: refresh, send to a friend, WeChat, Moments, copy link, each handed to the
// caller's listener (which dismisses when done); "取消" or a tap outside closes it.
public class TakePhotoPopWin extends PopupWindow {

    public TakePhotoPopWin(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        for (int id : new int[]{R.id.share_refresh, R.id.share_friend, R.id.share_wx, R.id.share_pyq, R.id.share_copy}) {
            view.findViewById(id).setOnClickListener(listener);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
    }
}
