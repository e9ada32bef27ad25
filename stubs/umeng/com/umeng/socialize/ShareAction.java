// Stand-in for the share SDK's action: the share service is not rebuilt; a link is shared (start, then result on the
// main thread), a share without a link fails.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (web == null || TextUtils.isEmpty(web.toUrl())) {
                listener.onError(platform, new IllegalArgumentException("nothing to share: no link"));
                return;
            }
            listener.onStart(platform);
            listener.onResult(platform);
        });
    }
}
