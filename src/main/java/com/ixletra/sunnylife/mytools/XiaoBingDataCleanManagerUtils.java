/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize sums file
 * lengths recursively and formats the total. clearAllCache deletes everything beneath both folders
 * but leaves the folders themselves.
 */
package com.ixletra.sunnylife.mytools;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class XiaoBingDataCleanManagerUtils {
    public static String getTotalCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Below 1 MiB the size is shown in KB, otherwise in MB, with two decimals: 1536 bytes
        // gives 1.50KB and 3145728 gives 3.00MB.
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // getExternalCacheDir can return null when shared storage is unavailable, so a missing
        // folder counts as 0.
        if (file == null) {
            return 0;
        }
        long size = file.isFile() ? file.length() : 0;
        // listFiles returns null for a plain file, which ends the recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before it is deleted, because File.delete fails on a
                // non-empty folder.
                clear(child);
                child.delete();
            }
        }
    }
}
