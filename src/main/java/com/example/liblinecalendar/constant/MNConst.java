/*
 * Shared log tag plus year-month-day and year-month date formats for the calendar library.
 */
package com.example.liblinecalendar.constant;

import java.text.SimpleDateFormat;

public class MNConst {
    public static final String TAG = "MNCalendar";

    public static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

    public static final SimpleDateFormat sdf_yyyy_MM = new SimpleDateFormat("yyyy-MM");

}
