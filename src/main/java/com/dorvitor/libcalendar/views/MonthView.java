/*
 * Draws a month grid of whole weeks, starting on the Sunday on or before the 1st, under an
 * optional week header, and reads swipes and taps from its own touch events. setDate holds the
 * shown month in mYear and mMonth, and the layout and drawing recompute everything from that pair.
 * Three overridable hooks, firstCell, rows and flip, decide which days are shown and how a swipe
 * moves, so a subclass can show a single week with the same drawing and touch code. A swipe turns
 * the month and notifies the change listener. In SINGLE mode a tap stores the picked day, redraws
 * it with a circle and notifies the picked listener.
 */
package com.dorvitor.libcalendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorvitor.libcalendar.cons.DPMode;
import com.dorvitor.libcalendar.utils.MeasureUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The days of one month under a week header (Sunday first). A swipe turns the month and reports
 * it; in DPMode.SINGLE a tap picks a day and reports it as "year.month.dd", e.g. "2017.5.01".
 */
public class MonthView extends View {

    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    /**
     * Header labels by column, with index 0 in the Sunday column to match Calendar.DAY_OF_WEEK
     * minus 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** Fixed-date festivals, keyed "month-day". */
    private static final Map<String, String> FESTIVALS = new HashMap<>();

    static {
        // Keys are the 1-based month and day with no leading zeros, the same form that onDraw
        // builds for each cell.
        FESTIVALS.put("1-1", "元旦");
        FESTIVALS.put("2-14", "情人节");
        FESTIVALS.put("3-8", "妇女节");
        FESTIVALS.put("5-1", "劳动节");
        FESTIVALS.put("6-1", "儿童节");
        FESTIVALS.put("10-1", "国庆节");
        FESTIVALS.put("12-25", "圣诞节");
    }

    /**
     * The shown year; together with mMonth it is the only input to firstOfMonth.
     */
    protected int mYear;
    /** 1..12 */
    protected int mMonth;
    private DPMode mMode = DPMode.NONE;
    private boolean mFestivalDisplay = true;
    private boolean mTodayDisplay = true;
    /**
     * Null until a tap in SINGLE mode; it can be a day from an adjacent month shown in the grid,
     * and it stays set when the month changes.
     */
    private Calendar mPicked;
    private OnDateChangeListener mDateChangeListener;
    private OnDatePickedListener mDatePickedListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Height of the week header; 0 draws none. */
    protected int mHeaderHeight;
    /**
     * X position of the last ACTION_DOWN, measured against at ACTION_UP to tell a swipe from a
     * tap.
     */
    private float mDownX;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = MeasureUtil.dp2px(context, 30);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so the +1 turns it into the 1..12 form this view keeps.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    public void setDPMode(DPMode mode) {
        mMode = mode;
    }

    public void setFestivalDisplay(boolean display) {
        mFestivalDisplay = display;
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        mTodayDisplay = display;
        invalidate();
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mDateChangeListener = listener;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mDatePickedListener = listener;
    }

    /**
     * Shows the given month (1..12).
     */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        requestLayout();
        invalidate();
    }

    /**
     * clear() zeroes the time fields, so the result is midnight of the 1st and day arithmetic on
     * it stays exact.
     */
    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c;
    }

    /** The date in the first cell: the Sunday on or before the 1st. */
    protected Calendar firstCell() {
        Calendar c = firstOfMonth();
        // DAY_OF_WEEK runs from Sunday = 1, so stepping back (weekday − 1) days reaches Sunday: a
        // 1st on a Wednesday (4) moves back 3 days.
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
        return c;
    }

    protected int rows() {
        Calendar c = firstOfMonth();
        // Blank cells before the 1st plus the days of the month, rounded up to whole weeks: a 1st
        // on a Saturday with 31 days gives (6 + 31 + 6) / 7 = 6 rows, and a 28-day February
        // starting on Sunday gives 34 / 7 = 4.
        return (c.get(Calendar.DAY_OF_WEEK) - 1 + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    /** A swipe: one month on (1) or back (-1). */
    protected void flip(int direction) {
        // Counts months from year 0 so that the carry crosses years: December 2017 plus 1 is
        // 2017*12 + 11 + 1 = 24216, which gives 2018 and month 0 + 1 = 1.
        int months = mYear * 12 + mMonth - 1 + direction;
        setDate(months / 12, months % 12 + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width offered by the parent and asks for the header plus 44 dp per row, which
        // resolveSize then fits to the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(mHeaderHeight + rows() * MeasureUtil.dp2px(getContext(), 44), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight();
        float textSize = MeasureUtil.dp2px(getContext(), 14);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.GRAY);
        // The loop's height check skips the header entirely when mHeaderHeight is 0.
        for (int i = 0; i < 7 && mHeaderHeight > 0; i++) {
            // Moving the baseline down by a third of the text size puts the glyphs near the middle
            // of the header.
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), mHeaderHeight / 2f + textSize / 3, mPaint);
        }
        Calendar c = firstCell();
        Calendar today = Calendar.getInstance();
        // c moves one day per cell, so cell i shows firstCell plus i days, and the grid runs over
        // into the next month where needed.
        for (int i = 0; i < rows() * 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            float x = cellWidth * (i % 7 + 0.5f);
            float y = mHeaderHeight + cellHeight * (i / 7 + 0.5f);
            // The circle is drawn before the number so the text stays on top of it.
            if (mPicked != null && sameDay(c, mPicked)) {
                mPaint.setColor(0xFFFF8A00);
                canvas.drawCircle(x, y - textSize / 3, Math.min(cellWidth, cellHeight) * 0.45f, mPaint);
            }
            // Days from the previous or next month that fill the grid are drawn light gray.
            boolean inMonth = c.get(Calendar.MONTH) == mMonth - 1;
            mPaint.setTextSize(textSize);
            // Gray for other months, red for today when enabled, dark gray otherwise.
            mPaint.setColor(!inMonth ? Color.LTGRAY : mTodayDisplay && sameDay(c, today) ? Color.RED : 0xFF333333);
            canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), x, y, mPaint);
            // The key comes from the cell's own date, so festivals that fall in adjacent-month
            // cells are shown too.
            String festival = FESTIVALS.get((c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH));
            if (mFestivalDisplay && festival != null) {
                mPaint.setTextSize(textSize * 0.7f);
                canvas.drawText(festival, x, y + textSize, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            // A swipe is a horizontal move longer than a fifth of the width: 216 px on a 1080 px
            // wide view. Anything shorter is a tap.
            if (Math.abs(dx) > getWidth() / 5f) {
                // A leftward swipe (dx < 0) moves forward in time.
                flip(dx < 0 ? 1 : -1);
                if (mDateChangeListener != null) {
                    mDateChangeListener.onDateChange(mYear, mMonth);
                }
            } else if (event.getY() > mHeaderHeight) {
                // Column is x * 7 / width, and row is the distance below the header divided by the
                // cell height: x = 600 on a 1080 px width gives column 3.
                pick((int) (event.getX() * 7 / getWidth()), (int) ((event.getY() - mHeaderHeight) / cellHeight()));
            }
        }
        // Consuming every event, ACTION_DOWN included, is what makes Android deliver the matching
        // ACTION_UP.
        return true;
    }

    /** The rows share the height below the header. */
    private float cellHeight() {
        // Splits the real height below the header, not the 44 dp asked for in onMeasure, so cell
        // positions follow the final layout.
        return (float) (getHeight() - mHeaderHeight) / rows();
    }

    private void pick(int column, int row) {
        // Taps are ignored unless the mode is SINGLE; a row at or past the last one (a tap at the
        // very bottom edge) is ignored as well.
        if (mMode != DPMode.SINGLE || row >= rows()) {
            return;
        }
        mPicked = firstCell();
        // The cell's offset in days from firstCell: row 1, column 3 is 10 days on.
        mPicked.add(Calendar.DAY_OF_MONTH, row * 7 + column);
        invalidate();
        if (mDatePickedListener != null) {
            int day = mPicked.get(Calendar.DAY_OF_MONTH);
            // The day is padded to two digits but the month is not: 1 May 2017 becomes
            // "2017.5.01".
            mDatePickedListener.onDatePicked(mPicked.get(Calendar.YEAR) + "." + (mPicked.get(Calendar.MONTH) + 1) + "." + (day < 10 ? "0" + day : day));
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year plus day-of-year identifies a date without comparing the time of day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
