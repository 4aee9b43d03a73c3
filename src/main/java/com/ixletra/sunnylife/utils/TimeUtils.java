/*
 * Returns today's date in the default time zone as yyyy-MM-dd, building a new SimpleDateFormat on
 * each call.
 */
package com.ixletra.sunnylife.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getCurrTimestr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
