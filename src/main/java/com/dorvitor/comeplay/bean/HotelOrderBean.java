/*
 * Holds one order as the hotel sees it: status, creation time, buyer details, room type, room
 * images, count and sum. Plain getters and setters store the values unchecked.
 */
package com.dorvitor.comeplay.bean;

/** An order received by the hotel. */
public class HotelOrderBean {
    private int id;
    // 0 pending, 1 confirmed, 2 closed, 4 finished
    private int status;
    // Epoch millis
    private long createTime;
    /**
     * Buyer's numeric id, kept alongside the buyer's display name and avatar.
     */
    private int buyerId;
    private String buyerName;
    // Buyer's avatar
    private String avatar;
    // Room type name (sic)
    private String aprtmentName;
    // Comma-separated room image URLs (sic)
    private String hotelAtarva;
    /**
     * Count of the order as an int; nothing here keeps it above zero.
     */
    private int count;
    /**
     * Order sum as a string, unlike MyOrderBean's double sum, so it keeps the text form it was set
     * with.
     */
    private String sum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw status int; any value set is returned, including ones outside the listed
     * codes.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAprtmentName() {
        return aprtmentName;
    }

    public void setAprtmentName(String aprtmentName) {
        this.aprtmentName = aprtmentName;
    }

    public String getHotelAtarva() {
        return hotelAtarva;
    }

    public void setHotelAtarva(String hotelAtarva) {
        this.hotelAtarva = hotelAtarva;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
