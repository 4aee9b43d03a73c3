/*
 * Draws each month cell of the calendarview library. onPreviewHook works out one circle radius
 * from the cell size before drawing. The selected and scheme hooks paint a circle centred in the
 * cell. onDrawText then writes the day number above centre and the lunar text below it. The paint
 * for each is chosen by whether the cell is selected, has a scheme, is today or lies in the
 * current month.
 */
package com.ixletra.sunnylife.constancview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {
    private int mRadius;
    /**
     * 自定义月视图
     *
     * @param context 上下文
     */
    public ColorfulMonthView(Context context) {
        super(context);
    }
    @Override
    protected void onPreviewHook() {
        // Integer division runs before doubling: a cell 100 wide and 80 high gives 80/5=16, then
        // 32, a 64-pixel circle that fits the 80-pixel side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5*2;
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // x and y are the cell's top-left corner, so half the cell size is added to centre the
        // circle.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The day number is raised by an eighth of the cell height and the lunar text lowered by a
        // tenth. For a height of 80 that puts them at baseline+y-10 and baseline+y+8.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 8;
        // A selected cell uses the selected paints unless it is today, which keeps its own paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // For scheme cells today keeps its paint, current-month days use the scheme paint and
            // other-month days the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            // Lunar text on scheme cells always uses the scheme lunar paint, even when the cell is
            // today.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSchemeLunarTextPaint);

        } else {
            // Plain cells pick today, current-month or other-month paint for the day number.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mCurMonthLunarTextPaint);
        }
    }
}
