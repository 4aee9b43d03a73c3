// Replacement of haibin CalendarView (month/week calendar grid drawn by the app's MonthView/WeekView subclasses, with lunar dates), written for this app: only the members it calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a Sunday-first week bar, a 42-cell month grid and an optional 7-cell week row, and
 * rebuilds their items from mYear, mMonth and mSelected on each refresh; there is no date range,
 * so onCalendarOutOfRange is never called.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final MonthView mMonthView;
    private WeekView mWeekView;
    private final Calendar mToday;
    private Calendar mSelected;
    private int mYear;
    private int mMonth;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        // Weekday labels are fixed Chinese characters starting Sunday, with no attribute to change
        // the week start as the library offers.
        for (char c : "日一二三四五六".toCharArray()) {
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(c));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        mMonthView = (MonthView) create(attrs.getAttributeValue(NS, "month_view"));
        mMonthView.mCalendarView = this;
        addView(mMonthView);
        String weekView = attrs.getAttributeValue(NS, "week_view");
        if (weekView != null) {
            mWeekView = (WeekView) create(weekView);
            mWeekView.mCalendarView = this;
            mWeekView.setVisibility(GONE);
            addView(mWeekView);
        }
        mToday = day(new GregorianCalendar());
        mSelected = mToday;
        mYear = mToday.getYear();
        mMonth = mToday.getMonth();
        refresh();
    }

    private View create(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Calendar day(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.lunar = LunarCalendar.lunarText(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        calendar.currentDay = mToday == null || calendar.toString().equals(mToday.toString());
        calendar.currentMonth = calendar.getMonth() == mMonth;
        Calendar scheme = mSchemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private List<Calendar> items(java.util.Calendar c, int count) {
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) list.add(day(c));
        return list;
    }

    private void refresh() {
        mMonthView.mItems = items(new GregorianCalendar(mYear, mMonth - 1, 1), 42);
        mMonthView.invalidate();
        if (mWeekView != null) {
            mWeekView.mItems = items(new GregorianCalendar(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay()), 7);
            mWeekView.invalidate();
        }
    }

    boolean isSelected(Calendar calendar) {
        return calendar.toString().equals(mSelected.toString());
    }

    void select(Calendar calendar, boolean isClick) {
        int oldYear = mYear;
        mSelected = calendar;
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        calendar.currentMonth = true;
        refresh();
        if (oldYear != mYear && mYearListener != null) mYearListener.onYearChange(mYear);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, isClick);
    }

    void page(int direction) {
        java.util.Calendar c;
        if (mWeekView != null && mWeekView.getVisibility() == VISIBLE) {
            c = new GregorianCalendar(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay() + 7 * direction);
        } else {
            c = new GregorianCalendar(mYear, mMonth - 1 + direction, 1);
            if (c.get(java.util.Calendar.YEAR) == mToday.getYear() && c.get(java.util.Calendar.MONTH) + 1 == mToday.getMonth())
                c.set(java.util.Calendar.DAY_OF_MONTH, mToday.getDay());
        }
        select(day(c), false);
    }

    void setWeekMode(boolean weekMode) {
        // Week mode switches only when a week view exists and the parent is a CalendarLayout, and
        // a vertical fling triggers it, where the library expands and collapses by dragging the
        // layout.
        if (mWeekView == null || !(getParent() instanceof CalendarLayout)) return;
        mWeekView.setVisibility(weekMode ? VISIBLE : GONE);
        mMonthView.setVisibility(weekMode ? GONE : VISIBLE);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes = schemeDates;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurYear() {
        return mToday.getYear();
    }
}
