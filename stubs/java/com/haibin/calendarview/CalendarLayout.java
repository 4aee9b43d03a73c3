// Replacement of haibin CalendarView (month/week calendar grid drawn by the app's MonthView/WeekView subclasses, with lunar dates), written for this app: only the members it calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
