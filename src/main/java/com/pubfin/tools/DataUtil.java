/*
 * Formats the current time with one of three patterns chosen by type code, and falls back to a
 * date-only pattern for any other code.
 */
package com.pubfin.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataUtil {
    // 5: 2020-01-05 08:30:00, 7: 01月05日 星期日, 8: 20200105, other: 2020-01-05
    public static String getCuTime(int type) {
        String pattern;
        switch (type) {
            case 5:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
            case 7:
                // EEEE with Locale.CHINA gives the full Chinese weekday name.
                pattern = "MM月dd日 EEEE";
                break;
            case 8:
                pattern = "yyyyMMdd";
                break;
            default:
                pattern = "yyyy-MM-dd";
        }
        // A new SimpleDateFormat is made on each call, since one instance is not safe to share
        // across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
