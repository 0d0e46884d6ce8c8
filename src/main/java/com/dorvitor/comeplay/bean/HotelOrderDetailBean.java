/*
 * Holds one order's contact person and phone, room type, count, amount and buyer id as a plain
 * bean whose getters return exactly what the setters stored.
 */
package com.dorvitor.comeplay.bean;

/** Detail of an order received by the hotel. */
public class HotelOrderDetailBean {
    private String contactPeople;
    private String contactPhone;
    // Room type name (sic)
    private String aprtmentType;
    /**
     * Count as an int, 0 until set.
     */
    private int count;
    /**
     * Amount as a string rather than a number; parse it before any arithmetic.
     */
    private String amount;
    /**
     * Buyer's numeric id, the same kind of value HotelOrderBean carries in buyerId.
     */
    private int buyerId;

    public String getContactPeople() {
        return contactPeople;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAprtmentType() {
        return aprtmentType;
    }

    public void setAprtmentType(String aprtmentType) {
        this.aprtmentType = aprtmentType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }
}
