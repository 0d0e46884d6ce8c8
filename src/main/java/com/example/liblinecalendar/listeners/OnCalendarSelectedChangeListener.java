/*
 * Callback receiving the calendar value after the selection changes.
 */
package com.example.liblinecalendar.listeners;

import java.util.Calendar;

public interface OnCalendarSelectedChangeListener {
    void onSelectedChange(Calendar calendar);
}
