/*
 * Holds one departure date of a travel line with its inventory and two prices; values are stored
 * and returned unchanged.
 */
package com.dorvitor.comeplay.bean;

/** One departure date of a travel line. */
public class LineCalendarDetailBean {
    // Epoch millis
    private long date;
    /**
     * Inventory as an int, 0 until set.
     */
    private int inventory;
    /**
     * price and settlementPrice are separate strings; nothing here relates or compares them.
     */
    private String price;
    private String settlementPrice;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(String settlementPrice) {
        this.settlementPrice = settlementPrice;
    }
}
