package com.dorvitor.comeplay.bean;

/** One order row of a day in the hotel's balance detail. */
public class BalanceDayBean {
    // Epoch millis as a numeric string; callers parse it with Long.valueOf
    private String payTime;
    // Room type name (sic)
    private String aprtmentName;
    /**
     * Quantity of the row; 0 when never set. amount is stored, not derived here from price times
     * count, and both are strings, so arithmetic needs parsing.
     */
    private int count;
    // Unit price
    private String price;
    // Total of the row
    private String amount;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAprtmentName() {
        return aprtmentName;
    }

    public void setAprtmentName(String aprtmentName) {
        this.aprtmentName = aprtmentName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
