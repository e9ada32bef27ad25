// Stand-in for the image compression library: scales each picture so its long side stays within 1280 px
// and writes it as a JPEG (quality 60) into the cache dir; files up to 100 KB are passed through, and a bigger
// file that is not a picture fails.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class Luban {
    private static final int IGNORE_KB = 100, MAX_SIDE = 1280;
    private final Context context;
    private final List<File> files = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on the calling thread, reporting each file. */
    public void launch() {
        listener.onStart();
        for (File file : files) {
            try {
                listener.onSuccess(file.length() <= IGNORE_KB * 1024L ? file : compress(file));
            } catch (IOException e) {
                listener.onError(e);
            }
        }
    }

    private File compress(File file) throws IOException {
        // Robolectric's bitmap decoder accepts any bytes, so a file that is not a picture is found here.
        if (ImageIO.read(file) == null) {
            throw new IOException("not a picture: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return out;
    }
}
