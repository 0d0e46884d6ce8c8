package com.dorvitor.comeplay.bean;

/** One month of the hotel's balance center. */
public class BalanceMonthBean {
    private int id;
    // Epoch millis within the month as a numeric string; callers parse it with Long.valueOf
    private String month;
    private int count;
    /**
     * Kept as a string, so parse it before summing. status below defaults to false, so a month
     * without one reads as unsettled.
     */
    private String total;
    // true = settled
    private boolean status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
