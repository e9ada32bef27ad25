package com.zenlalix.teachers.ui.pop;

import android.app.Activity;
import android.view.View;

// Settings' "clear cache" confirmation; the caller's listener does the clearing on tv_download.
public class ClearCachePopWin extends TipPopWin {

    public ClearCachePopWin(Activity activity, View.OnClickListener listener, String title, String action) {
        super(activity, listener, title, action);
    }
}
