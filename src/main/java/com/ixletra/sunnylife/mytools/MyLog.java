/*
 * Writes an info-level message to the Android log under the fixed tag MyLog.
 */
package com.ixletra.sunnylife.mytools;

import android.util.Log;

public class MyLog {
    public static void log(String msg) {
        Log.i("MyLog", msg);
    }
}
