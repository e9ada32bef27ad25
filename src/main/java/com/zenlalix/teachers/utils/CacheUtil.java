/*
 * Reports and empties the app's cache, counting the internal cache directory and the external one
 * together. size walks a directory tree recursively and adds up file lengths, and formatSize turns
 * the total into text. A null or missing directory counts as zero bytes and is skipped when
 * clearing.
 */
package com.zenlalix.teachers.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) {
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long sum = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) sum += size(c);
        return sum;
    }

    /** Deletes what dir holds, keeping dir itself. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) {
            // Children are emptied before delete is called, because deleting a directory fails
            // while it still holds files.
            clear(c);
            c.delete();
        }
    }

    /**
     * Sizes under 1024 print bare, e.g. "512B". Larger sizes are divided by 1024 until below 1024
     * or at GB, so 5242880 gives 5.00MB. Locale.US keeps the decimal separator a dot.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double v = bytes / 1024.0;
        int i = 0;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", v, units[i]);
    }
}
