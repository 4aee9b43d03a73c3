/*
 * Converts a Gregorian date into a Chinese lunar date and formats it. The constructor counts whole
 * days from 1900-01-31, which it treats as the first day of lunar year 1900. It then subtracts
 * whole lunar years and then months, using yearDays, monthDays and leapDays over the INFO table,
 * and leaves year, month, leap and day set. animalsYear, cyclical and toString only read those
 * fields.
 */
package com.ixletra.sunnylife.mytools;

import java.util.Calendar;

public class Lunar {
    // 1900..2100: bits 4-15 = months 1-12 with 30 days, bits 0-3 = leap month, bit 16 = leap month has 30 days
    private static final int[] INFO = {
            0x04bd8,0x04ae0,0x0a570,0x054d5,0x0d260,0x0d950,0x16554,0x056a0,0x09ad0,0x055d2,
            0x04ae0,0x0a5b6,0x0a4d0,0x0d250,0x1d255,0x0b540,0x0d6a0,0x18da3,0x095b0,0x14977,
            0x04970,0x0a4b0,0x1b0b6,0x06a50,0x06d40,0x1ab54,0x02b60,0x09570,0x052f2,0x04970,
            0x06566,0x0d4a0,0x0ea50,0x16a95,0x05ad0,0x02b60,0x186e3,0x092e0,0x1c8d7,0x0c950,
            0x0d4a0,0x1d8a6,0x0b550,0x056a0,0x1a5b4,0x025d0,0x092d0,0x0d2b2,0x0a950,0x0b557,
            0x06ca0,0x0b550,0x15355,0x04db0,0x025b0,0x18573,0x052b0,0x0a9a8,0x0e950,0x06aa0,
            0x0aea6,0x0ab50,0x04b60,0x0aae4,0x0a570,0x05260,0x0f263,0x0d950,0x05b57,0x056a0,
            0x096d0,0x04dd5,0x04ad0,0x0a4d0,0x0d4d4,0x0d250,0x0d558,0x0b540,0x0b6a0,0x195a6,
            0x095b0,0x049b0,0x0a974,0x0a4b0,0x0b27a,0x06a50,0x06d40,0x1ad47,0x0ab60,0x09570,
            0x04af5,0x04970,0x064b0,0x074a3,0x0ea50,0x06b58,0x05ac0,0x0ab60,0x096e5,0x092e0,
            0x0c960,0x0d954,0x0d4a0,0x0da50,0x07552,0x056a0,0x0abb7,0x025d0,0x092d0,0x0cab5,
            0x0a950,0x0b4a0,0x0bca4,0x0ad50,0x055d9,0x04ba0,0x0a5b0,0x15176,0x05270,0x0a930,
            0x07954,0x06aa0,0x0ad50,0x05b52,0x04b60,0x0a6e6,0x0a4f0,0x05260,0x0ea65,0x0d520,
            0x0daa0,0x076a3,0x096d0,0x04afb,0x04ad0,0x0a4d0,0x1d0b6,0x0d250,0x0d520,0x0dd45,
            0x0b5a0,0x056d0,0x055b2,0x049b0,0x0a577,0x0a4b0,0x0aa50,0x1b255,0x06d20,0x0ada0,
            0x14b63,0x09370,0x049f8,0x04970,0x064b0,0x168a6,0x0ea50,0x06b20,0x1a6c4,0x0aae0,
            0x092e0,0x0d2e3,0x0c960,0x0d557,0x0d4a0,0x0da50,0x05d55,0x056a0,0x0a6d0,0x055d4,
            0x092d0,0x0a9b8,0x0a950,0x0b4a0,0x0b6a6,0x0ad50,0x055a0,0x0aba4,0x0a5b0,0x052b0,
            0x0b273,0x06930,0x07337,0x06aa0,0x0ad50,0x14b55,0x04b60,0x0a570,0x054e4,0x0d160,
            0x0e968,0x0d520,0x0daa0,0x16aa6,0x056d0,0x04ae0,0x0a9d4,0x0a2d0,0x0d150,0x0f252,
            0x0d520
    };
    /**
     * NUM and MONTH are looked up by position: MONTH.charAt(month - 1) and NUM.charAt(unit digit -
     * 1).
     */
    private static final String NUM = "一二三四五六七八九十";
    private static final String MONTH = "正二三四五六七八九十冬腊";
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    private int year;
    private int month;
    private int day;
    /**
     * true when month is the leap copy of that month number. The month loop sets it as a side
     * effect.
     */
    private boolean leap;

    public Lunar(Calendar cal) {
        // Both calendars are cleared and set to the date alone, so time of day never enters the
        // day count.
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(1900, Calendar.JANUARY, 31);
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Rounding absorbs daylight-saving shifts, where the gap between two midnights is an hour
        // more or less than a whole day.
        int offset = (int) Math.round((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        year = 1900;
        // Whole lunar years are removed here, leaving offset as the 0-based day within year. A
        // date past the last table year makes INFO[year - 1900] throw
        // ArrayIndexOutOfBoundsException.
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        // The low four bits give the leap month number. 0 means none, and since month starts at 1
        // it never matches, so leap stays false.
        int leapMonth = INFO[year - 1900] & 0xf;
        month = 1;
        // leap doubles as loop state. After the regular month equal to leapMonth comes its leap
        // copy, counted with leapDays, and only then does month advance. With leapMonth 4 the
        // order is 4, leap 4, 5.
        while (offset >= (leap ? leapDays(year) : monthDays(year, month))) {
            offset -= leap ? leapDays(year) : monthDays(year, month);
            if (!leap && month == leapMonth) {
                leap = true;
            } else {
                leap = false;
                month++;
            }
        }
        // offset is 0-based, so the first day of a month gives day 1.
        day = offset + 1;
    }

    private static int monthDays(int y, int m) {
        // Month m is tested at bit 16 - m, so month 1 reads bit 15 and month 12 reads bit 4.
        return (INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int leapDays(int y) {
        // Returns 0 when the year has no leap month, so yearDays can add it unconditionally.
        if ((INFO[y - 1900] & 0xf) == 0) {
            return 0;
        }
        return (INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        int sum = leapDays(y);
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(y, m);
        }
        return sum;
    }

    // e.g. "鼠"
    public String animalsYear() {
        // For year 2020: (2020 - 4) % 12 = 0, which selects the first animal.
        return String.valueOf(ANIMALS.charAt((year - 4) % 12));
    }

    // e.g. "庚子"
    public String cyclical() {
        // The stem repeats every 10 years and the branch every 12. For 2020: 2016 % 10 = 6 selects
        // 庚, and 2016 % 12 = 0 selects 子.
        return "" + GAN.charAt((year - 4) % 10) + ZHI.charAt((year - 4) % 12);
    }

    // e.g. "腊月初八", "闰四月廿一"
    @Override
    public String toString() {
        String d;
        // Days 10, 20 and 30 are handled separately because day % 10 - 1 would be -1 for them.
        if (day == 10) {
            d = "初十";
        } else if (day == 20) {
            d = "二十";
        } else if (day == 30) {
            d = "三十";
        } else {
            // The tens digit picks the prefix and the unit digit picks the numeral. Day 21 gives
            // index 2 and NUM[0], 廿一, and day 15 gives 十五.
            d = "初十廿".charAt(day / 10) + "" + NUM.charAt(day % 10 - 1);
        }
        return (leap ? "闰" : "") + MONTH.charAt(month - 1) + "月" + d;
    }
}
