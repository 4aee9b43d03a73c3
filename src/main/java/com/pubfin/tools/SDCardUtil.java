/*
 * Reports whether shared external storage is mounted with read-write access.
 */
package com.pubfin.tools;

import android.os.Environment;

public class SDCardUtil {
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
