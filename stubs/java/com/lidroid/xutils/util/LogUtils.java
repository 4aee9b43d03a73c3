// Replacement of xUtils 2 (com.lidroid.xutils) LogUtils: logcat with the caller's Class.method(L:line) as tag
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    public static void d(String content) {
        Log.d(tag(), content);
    }

    public static void i(String content) {
        Log.i(tag(), content);
    }

    private static String tag() {
        StackTraceElement c = new Throwable().getStackTrace()[2];
        String cls = c.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + c.getMethodName() + "(L:" + c.getLineNumber() + ")";
    }
}
