/*
 * Saves a bitmap as a JPEG file the gallery can list, then shows a toast with the saved path.
 */
package com.zenlalix.teachers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveNetPhotoUtils {
    /** Writes bitmap as a JPEG into the app's pictures directory and has the media scanner list it. */
    public static void saveFile(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        // mkdirs also returns false when the directory already exists, hence the exists check
        // first.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The millisecond timestamp gives each save its own file name.
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The stream is already closed here, so the scanner reads the complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        RxToast.showToast("图片已保存到" + file.getAbsolutePath());
    }
}
