package com.dorvitor.libcalendar.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * One week of a MonthView, at first the week of the month's 1st; a swipe moves a week on or back.
 */
public class WeekView extends MonthView {
    private Calendar mWeekStart;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the month view above shows the week header
        mHeaderHeight = 0;
    }

    @Override
    public void setDate(int year, int month) {
        super.setDate(year, month);
        // super.firstCell() gives the Sunday on or before the 1st. The override below would read
        // mWeekStart, which is still unset on the first call.
        mWeekStart = super.firstCell();
    }

    @Override
    protected Calendar firstCell() {
        // A clone, so callers can add days without moving the week.
        return (Calendar) mWeekStart.clone();
    }

    @Override
    protected int rows() {
        return 1;
    }

    @Override
    protected void flip(int direction) {
        // Moves only the week; setDate would reset it to the week of the month's 1st.
        mWeekStart.add(Calendar.DAY_OF_MONTH, 7 * direction);
        // the week belongs to the month of its Wednesday
        Calendar middle = firstCell();
        middle.add(Calendar.DAY_OF_MONTH, 3);
        mYear = middle.get(Calendar.YEAR);
        mMonth = middle.get(Calendar.MONTH) + 1;
        // No requestLayout, since rows() stays 1.
        invalidate();
    }
}
