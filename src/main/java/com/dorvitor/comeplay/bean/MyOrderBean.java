/*
 * Holds one order the user placed, with hotel, room type, images, count, sum, date, contact
 * details and status. It mirrors HotelOrderBean from the buyer's side but differs in types: sum is
 * a double here and a String there. The hotel is named by hotelId and hotelName instead of buyer
 * fields.
 */
package com.dorvitor.comeplay.bean;

/** An order the user placed. */
public class MyOrderBean {
    private int id;
    /**
     * Hotel's numeric id, kept with hotelName and the hotel avatar.
     */
    private int hotelId;
    private String hotelName;
    // Hotel avatar
    private String avatar;
    // Room type name
    private String name;
    // Comma-separated room image URLs
    private String hotelPath;
    /**
     * Count as an int, 0 until set.
     */
    private int count;
    /**
     * A double, so it defaults to 0.0 and carries no text form the way the String sums in
     * HotelOrderBean do.
     */
    private double sum;
    // Epoch millis
    private long date;
    /**
     * Contact name and phone are stored as given; nothing here checks the phone format.
     */
    private String contactPeople;
    private String contactPhone;
    // 0 pending, 1 confirmed, 2 closed, 4 finished
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHotelPath() {
        return hotelPath;
    }

    public void setHotelPath(String hotelPath) {
        this.hotelPath = hotelPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
