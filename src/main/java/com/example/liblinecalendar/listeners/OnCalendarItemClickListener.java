/*
 * Callbacks for a short or long press on a calendar date.
 */
package com.example.liblinecalendar.listeners;

import java.util.Date;

public interface OnCalendarItemClickListener {
    void onClick(Date date);

    void onLongClick(Date date);
}
