/*
 * Writes images and files to local storage. saveBitmap compresses a Bitmap into a PNG named by the
 * current time in milliseconds, and copyFile streams one file's bytes to another path. Both create
 * missing parent folders first, and both only print an IOException.
 */
package com.ixletra.sunnylife.mytools;

import android.graphics.Bitmap;

import com.ixletra.sunnylife.constans.LocalPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtil {
    // saves as PNG under LocalPath.imgCache and returns the file path
    public static String saveBitmap(Bitmap bitmap) {
        // Two saves within the same millisecond get the same name, so the later one overwrites the
        // earlier.
        File file = new File(LocalPath.imgCache + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing failed, because the IOException is only printed.
        return file.getPath();
    }

    public static void copyFile(String src, String dst) {
        new File(dst).getParentFile().mkdirs();
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // n bytes actually read.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
