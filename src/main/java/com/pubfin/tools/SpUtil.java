/*
 * Provides typed get and put helpers over one private preferences file named "config", and defines
 * the key names the app stores there. Each put opens its own editor and applies it asynchronously.
 * Because apply updates the in-memory copy at once, a get straight after a put in the same process
 * already sees the new value.
 */
package com.pubfin.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    public static final String TOKEN = "token";
    public static final String ISLOGIN = "islogin";
    public static final String SHEQUID = "shequid";
    public static final String USER_TYPE = "user_type";
    public static final String PHONE = "phone";
    public static final String SHEQUName = "shequname";
    public static final String ISONE = "isone";
    public static final String ISONEshow = "isoneshow";

    /**
     * The file is looked up by name on every call. The platform hands back one instance per name
     * within a process, so every helper works on the same in-memory map.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * If the key was stored with a different type, this throws ClassCastException instead of
     * returning def.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return sp(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
