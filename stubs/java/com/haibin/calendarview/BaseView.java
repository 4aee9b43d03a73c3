// Replacement of haibin CalendarView (month/week calendar grid drawn by the app's MonthView/WeekView subclasses, with lunar dates), written for this app: only the members it calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out mItems as a seven-column grid of 56 dp rows, with fixed paint colours and sizes instead
 * of XML attributes, and turns taps into selection and flings into paging or week mode.
 */
public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView mCalendarView;
    List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector mGesture;

    BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        text(mCurMonthTextPaint, 0xFF333333, 16 * sp);
        text(mOtherMonthTextPaint, 0xFFCCCCCC, 16 * sp);
        text(mSchemeTextPaint, 0xFFFFFFFF, 16 * sp);
        text(mSelectTextPaint, 0xFF333333, 16 * sp);
        text(mCurDayTextPaint, 0xFFFF0000, 16 * sp);
        text(mCurMonthLunarTextPaint, 0xFF999999, 10 * sp);
        text(mSchemeLunarTextPaint, 0xFFFFFFFF, 10 * sp);
        text(mSelectedLunarTextPaint, 0xFF333333, 10 * sp);
        text(mCurDayLunarTextPaint, 0xFFFF0000, 10 * sp);
        mSchemePaint.setAntiAlias(true);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = (int) (e.getY() / mItemHeight) * 7 + (int) (e.getX() / mItemWidth);
                if (index < mItems.size()) mCalendarView.select(mItems.get(index), true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Horizontal flings page by one month or week and vertical flings toggle week
                // mode, where the library pages with a ViewPager and expands by drag.
                if (Math.abs(vx) > Math.abs(vy)) mCalendarView.page(vx < 0 ? 1 : -1);
                else mCalendarView.setWeekMode(vy < 0);
                return true;
            }
        });
    }

    private static void text(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    protected void onPreviewHook() {
    }

    abstract void draw(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * (mItems.size() / 7));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (calendar.hasScheme()) mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFFF7E00);
            draw(canvas, calendar, i % 7 * mItemWidth, i / 7 * mItemHeight, calendar.hasScheme(), mCalendarView.isSelected(calendar));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesture.onTouchEvent(event);
    }
}
