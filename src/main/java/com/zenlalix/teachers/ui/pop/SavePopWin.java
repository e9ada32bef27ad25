package com.zenlalix.teachers.ui.pop;

import android.app.Activity;
import android.view.View;

// My QR code's save pop-up; the caller's listener writes the picture on tv_download.
public class SavePopWin extends TipPopWin {

    public SavePopWin(Activity activity, View.OnClickListener listener) {
        super(activity, listener, "保存二维码到相册", "保存图片");
    }
}
