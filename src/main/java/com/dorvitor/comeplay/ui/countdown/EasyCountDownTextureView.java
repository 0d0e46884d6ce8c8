/*
 * Shows a countdown on a TextureView. The setters store hours, minutes and seconds; start turns
 * them into a seconds total and schedules a tick every 1000 ms; each tick decrements the total and
 * redraws. Drawing locks the texture's canvas directly, so it only works once the surface exists,
 * and the surface callbacks redraw the current value when it appears or resizes. Detaching from
 * the window removes the pending tick.
 */
package com.dorvitor.comeplay.ui.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.Locale;

/**
 * Counts down from the set hours, minutes and seconds once a second, drawing "HH:mm:ss"; it stops
 * at 00:00:00 (a time already past starts there).
 */
public class EasyCountDownTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Bound to the main looper, so ticks and their redraws run on the UI thread whichever thread
     * calls start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mHour;
    private int mMinute;
    private int mSecond;
    /** Seconds left. */
    private long mRemain;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick is only posted while mRemain > 0, so this never goes below zero. From 2, the
            // ticks draw 00:00:01, then 00:00:00, and stop posting.
            mRemain--;
            drawTime();
            if (mRemain > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
        mPaint.setColor(Color.RED);
        mPaint.setFakeBoldText(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTimeHour(int hour) {
        mHour = hour;
    }

    public void setTimeMinute(int minute) {
        mMinute = minute;
    }

    public void setTimeSecond(int second) {
        mSecond = second;
    }

    /** (Re)starts from the set time. */
    public void start() {
        // Removing any pending tick first stops a restart from running two chains at once, which
        // would count down twice a second.
        mHandler.removeCallbacks(mTick);
        // Example: 1 h 2 m 3 s gives 3600 + 120 + 3 = 3723 s. The long factors keep large hours
        // from overflowing int, and a negative total is clamped to 0.
        mRemain = Math.max(0, mHour * 3600L + mMinute * 60L + mSecond);
        drawTime();
        if (mRemain > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: room for "00:00:00" at 24 dp high
        float density = getResources().getDisplayMetrics().density;
        // resolveSize falls back to the 96 by 24 dp default only when the parent does not fix the
        // size; at density 2 that is 192 by 48 px.
        setMeasuredDimension(resolveSize((int) (96 * density), widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private void drawTime() {
        // null until the surface is there; onSurfaceTextureAvailable draws then
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Text size follows view height: 48 px tall gives 28.8 px text. Since ascent is negative,
        // the baseline below centres the glyphs vertically.
        mPaint.setTextSize(getHeight() * 0.6f);
        // 3723 s formats as 01:02:03.
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", mRemain / 3600, mRemain / 60 % 60, mRemain % 60);
        canvas.drawText(text, getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
        unlockCanvasAndPost(canvas);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        drawTime();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        drawTime();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
