/*
 * Callback receiving the date of a newly shown calendar page.
 */
package com.example.liblinecalendar.listeners;

import java.util.Date;

public interface OnCalendarChangeListener {
    void onPageChange(Date date);
}
