/*
 * Carries one room type's data as plain properties with no validation: a double price, free text
 * info, facilities and image URLs packed as comma-separated strings, a creation time in epoch
 * milliseconds and an on-sale flag. Setters store exactly what they get, so callers split the
 * lists and format the time, and nothing here enforces the three-image limit.
 */
package com.dorvitor.comeplay.bean;

/** A room type of the signed-in hotel. */
public class RoomBean {
    private int id;
    private String name;
    /**
     * Price as a double, unlike RoomOrderBean, which keeps it as decimal text.
     */
    private double price;
    private String info;
    // Comma-separated facilities
    private String equipment;
    // Comma-separated image URLs (up to 3)
    private String imageUrl;
    // Epoch millis
    private long createTime;
    // true = on sale
    private boolean status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
