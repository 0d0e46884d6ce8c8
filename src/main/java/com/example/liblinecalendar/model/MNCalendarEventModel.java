package com.example.liblinecalendar.model;

import java.util.Date;

/**
 * What a line calendar shows under one day: stock, price and settlement price, as display texts.
 */
public class MNCalendarEventModel {
    private Date eventDate;
    private String inventory;
    private String price;
    private String settlementPrice;

    /**
     * No field is checked. A null date makes MNCalendar skip the event, and null texts show as
     * "null".
     */
    public MNCalendarEventModel(Date eventDate, String inventory, String price, String settlementPrice) {
        this.eventDate = eventDate;
        this.inventory = inventory;
        this.price = price;
        this.settlementPrice = settlementPrice;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getInventory() {
        return inventory;
    }

    public String getPrice() {
        return price;
    }

    public String getSettlementPrice() {
        return settlementPrice;
    }
}
