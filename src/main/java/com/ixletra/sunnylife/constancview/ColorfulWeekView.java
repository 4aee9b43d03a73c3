/*
 * Draws each day of the library's single-row week view. It uses the same radius, circles and text
 * layout as the month view, but has no y offset: the vertical centre is half the item height from
 * the view's top. As in the month view, the selected and scheme hooks draw a circle and onDrawText
 * writes the day number above the lunar text.
 */
package com.ixletra.sunnylife.constancview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {
    private int mRadius;
    /**
     * 自定义周视图
     *
     * @param context 上下文
     */
    public ColorfulWeekView(Context context) {
        super(context);
    }
    @Override
    protected void onPreviewHook() {
        // Same rounding as the month view: min(80,100)/5*2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 *2;
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // With one row the cell's vertical centre is measured from the view top, so no y is added.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Raises the day number by an eighth of the item height; for height 80 it sits at
        // baseline-10 and the lunar text at baseline+8.
        int top = -mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? this.mCurDayTextPaint :
                            mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // Both outcomes of isCurrentMonth give mSchemeTextPaint, so only today differs from
            // other scheme days.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? this.mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSchemeLunarTextPaint);

        } else {
            // Both outcomes of isCurrentMonth give mCurMonthTextPaint, so days from adjacent
            // months look like current-month days.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? this.mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mCurMonthLunarTextPaint);
        }
    }
}
