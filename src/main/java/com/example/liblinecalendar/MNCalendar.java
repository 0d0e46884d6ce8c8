/*
 * Renders one month as a title over a seven-column grid whose adapter serves the seven weekday
 * labels first and then mDays, so an adapter position minus seven indexes mDays. setCurrentDate
 * rebuilds mDays for a month and setEventDatas rebuilds mEvents; both then notify the adapter,
 * which reads the two collections in getView. getView finds a day's event by formatting the date
 * with the same pattern used for the map keys. Taps map positions back to dates through getItem
 * and reach the listener only for real days.
 */
package com.example.liblinecalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liblinecalendar.constant.MNConst;
import com.example.liblinecalendar.listeners.OnCalendarItemClickListener;
import com.example.liblinecalendar.model.MNCalendarEventModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month ("yyyy-MM" title, week header, Sunday first) with each day's event texts under its
 * number; a tap or long tap on a day reports its date.
 */
public class MNCalendar extends LinearLayout {
    /**
     * Sunday-first labels that match Calendar.DAY_OF_WEEK order, where SUNDAY is 1. The array
     * length, 7, is also the adapter position of the first day cell.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView mTitle;
    /** Cells after the week header: null for the blanks before the 1st. */
    private final List<Date> mDays = new ArrayList<>();
    /** Events by "yyyy-MM-dd". */
    private final Map<String, MNCalendarEventModel> mEvents = new HashMap<>();
    /**
     * Reads mDays and mEvents live, so any code that changes them must call notifyDataSetChanged
     * afterwards.
     */
    private final DayAdapter mAdapter = new DayAdapter();
    /**
     * May stay null; taps are then ignored.
     */
    private OnCalendarItemClickListener mItemClickListener;

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // This padding is in raw pixels, not sp or dp.
        mTitle.setPadding(0, 16, 0, 16);
        addView(mTitle);
        GridView grid = new GridView(context);
        // Seven columns make each grid row one week, lined up under the WEEK header row.
        grid.setNumColumns(7);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem yields null for header cells and for the blanks before the 1st, so those
                // taps never reach the listener.
                Date date = mAdapter.getItem(position);
                if (date != null && mItemClickListener != null) {
                    mItemClickListener.onClick(date);
                }
            }
        });
        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Date date = mAdapter.getItem(position);
                if (date != null && mItemClickListener != null) {
                    mItemClickListener.onLongClick(date);
                }
                // The long press counts as handled on any day cell, even with no listener; header
                // and blank cells leave it unhandled.
                return date != null;
            }
        });
        // The grid fills the height below the title; wrap_content would measure only its first row.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Must run after the title and grid exist, because it writes mTitle and notifies mAdapter;
        // the view opens on the current month.
        setCurrentDate(new Date());
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Shows the month of date; null keeps the month shown.
     */
    public void setCurrentDate(Date date) {
        if (date == null) {
            return;
        }
        // Uses the default time zone and keeps the time of day of date, moving only the day to the
        // 1st. Every stored day therefore carries that same time, which the day-string lookups
        // ignore.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        mTitle.setText(MNConst.sdf_yyyy_MM.format(c.getTime()));
        mDays.clear();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this adds one blank per weekday
        // before the 1st. For March 2017, whose 1st is a Wednesday (4), it adds three nulls, which
        // puts the 1st in the fourth column.
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
            mDays.add(null);
        }
        int month = c.get(Calendar.MONTH);
        // Steps one day at a time until the month number changes. March 2017 adds 31 dates, giving
        // 34 cells plus 7 header positions, 41 in all.
        while (c.get(Calendar.MONTH) == month) {
            mDays.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the events; null or null entries clear or are skipped. Declared ParseException is
     * what the callers handle.
     */
    public void setEventDatas(ArrayList<MNCalendarEventModel> events) throws ParseException {
        // Events are replaced, not merged. Two events on one day keep only the later one, because
        // both map to the same key.
        mEvents.clear();
        if (events != null) {
            for (MNCalendarEventModel event : events) {
                if (event != null && event.getEventDate() != null) {
                    // The key must be formatted with the same pattern that getView uses, or the
                    // day shows no event.
                    mEvents.put(MNConst.sdf_yyy_MM_dd.format(event.getEventDate()), event);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return WEEK.length + mDays.size();
        }

        @Override
        public Date getItem(int position) {
            // Positions 0 to 6 are the header; position 7 maps to mDays index 0.
            return position < WEEK.length ? null : mDays.get(position - WEEK.length);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep whatever was set on them before, so every property below is set
            // again each time. That includes the grey colour, which an event day then overrides.
            TextView cell = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            cell.setTextColor(Color.DKGRAY);
            // day cells keep room for the three event lines, so the rows stay even
            cell.setMinLines(position < WEEK.length ? 1 : 4);
            Date date = getItem(position);
            if (position < WEEK.length) {
                cell.setText(WEEK[position]);
            } else if (date == null) {
                // Blanks get empty text so that a recycled cell does not keep an old day number.
                cell.setText("");
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                String text = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
                MNCalendarEventModel event = mEvents.get(MNConst.sdf_yyy_MM_dd.format(date));
                if (event != null) {
                    // The three values fill the lines that setMinLines reserves. String
                    // concatenation renders a null value as the text "null".
                    text += "\n" + event.getInventory() + "\n" + event.getPrice() + "\n" + event.getSettlementPrice();
                    // Orange text marks days that have an event.
                    cell.setTextColor(0xFFFF8A00);
                }
                cell.setText(text);
            }
            return cell;
        }
    }
}
