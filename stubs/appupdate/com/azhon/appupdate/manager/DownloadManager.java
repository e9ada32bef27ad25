// Stand-in for the app-update library's downloader: fetches the APK into the app's cache dir (installing is the device's part).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Context context;
    private String apkName, apkUrl;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String v) {
        apkName = v;
        return this;
    }

    public DownloadManager setApkUrl(String v) {
        apkUrl = v;
        return this;
    }

    public DownloadManager setSmallIcon(int v) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean v) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration v) {
        return this;
    }

    /**
     * Ignored in this stub, so download always fetches; the library itself compares this code with
     * the installed version to decide whether an update is offered.
     */
    public DownloadManager setApkVersionCode(int v) {
        return this;
    }

    public DownloadManager setApkVersionName(String v) {
        return this;
    }

    public DownloadManager setApkDescription(String v) {
        return this;
    }

    public void download() {
        new Thread(() -> {
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File file = new File(dir, apkName);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                Log.e("DownloadManager", "download failed: " + apkUrl, e);
            }
        }, "apk-download").start();
    }
}
