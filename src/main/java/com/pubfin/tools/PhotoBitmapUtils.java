/*
 * Fixes a photo file in place so it displays upright. It reads the EXIF orientation tag and, for a
 * 90, 180 or 270 degree tag, decodes the image, rotates it with a Matrix and writes it back over
 * the same path as JPEG at quality 90.
 */
package com.pubfin.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBitmapUtils {
    // Turns the photo at path upright according to its EXIF orientation, in place; returns path.
    public static String amendRotatePhoto(String path, Context context) {
        try {
            int degree;
            // A missing tag reads as ORIENTATION_NORMAL. Normal, flipped and transposed values all
            // reach default and return before the file is touched.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    return path;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Opening this stream truncates the original file, so the rotated bitmap must already
            // be built in memory by this point.
            FileOutputStream out = new FileOutputStream(path);
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }
}
