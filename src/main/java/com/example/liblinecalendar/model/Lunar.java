/*
 * Plain holder for a lunar year, month, day and leap flag.
 */
package com.example.liblinecalendar.model;

public class Lunar {
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeap;
}
