// Replacement of SmartRefreshLayout 1.x (pull-down-to-refresh container), written for this app: only the members it calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Slides the first child down by half the drag once a downward drag starts at its top, and shows a
 * text header instead of SmartRefreshLayout's pluggable headers. There is no pull-up footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private View mContent;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setTextColor(0xFF666666);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        setOffset(0);
    }

    private void setOffset(float offset) {
        mContent.setTranslationY(offset);
        mHeader.setTranslationY(offset - mHeaderHeight);
        mHeader.setText(mRefreshing ? "正在刷新..." : offset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
    }

    private void refresh() {
        mRefreshing = true;
        setOffset(mHeaderHeight);
        if (mListener != null) mListener.onRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && e.getY() - mDownY > mTouchSlop && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float offset = Math.max(0, (e.getY() - mDownY) / 2);
        int action = e.getActionMasked();
        if (!mRefreshing && action == MotionEvent.ACTION_MOVE) setOffset(offset);
        if (!mRefreshing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (offset >= mHeaderHeight) refresh();
            else setOffset(0);
        }
        return true;
    }

    /**
     * The argument is ignored, since this layout has no load-more footer.
     */
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        if (mRefreshing) mHeader.setText(success ? "刷新完成" : "刷新失败");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                setOffset(0);
            }
        }, delayed);
        return this;
    }

    public boolean autoRefresh() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        return true;
    }
}
