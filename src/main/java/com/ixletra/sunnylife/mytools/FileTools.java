/*
 * Turns a Uri into a filesystem path, either directly or through a MediaStore query, and deletes a
 * file by path.
 */
package com.ixletra.sunnylife.mytools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileTools {
    public static String getRealFilePath(Context context, Uri uri) {
        // A null scheme or the file scheme means the Uri already holds a path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Other schemes query the content resolver for the image DATA column. path stays null if
        // no cursor or no row comes back.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
