package com.dorvitor.comeplay.bean;

/** A month with departures of a travel line. */
public class LineCalendarBean {
    // Numeric, e.g. "2018"
    private String year;
    /**
     * An int while year is a string; parse year before building a date.
     */
    private int month;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
