// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling it down while it is at its top shows a header above it and
 * calls the OnRefreshListener; finishRefresh hides the header.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    /** How far a pull must go to refresh, in dp. */
    private static final int PULL_DP = 60;

    private final TextView mHeader;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText("正在刷新...");
        mHeader.setVisibility(GONE);
        // The layout's own children follow it.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** The app turns loading more off; no footer is shown. */
    public void setEnableLoadmore(boolean enabled) {
    }

    /**
     * Ignored here; SmartRefreshLayout uses it to mark that there is no more to load.
     */
    public void setLoadmoreFinished(boolean finished) {
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                mHeader.setVisibility(GONE);
            }
        }, delayed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && ev.getY() - mDownY > PULL_DP * getResources().getDisplayMetrics().density
                && (content == null || !content.canScrollVertically(-1)) && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mHeader.setVisibility(VISIBLE);
            mListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
