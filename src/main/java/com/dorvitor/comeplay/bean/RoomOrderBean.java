/*
 * Holds one room type for the reserve dialog as properties that are all text except the id. The
 * facilities in configPath and the image URLs in imagePath are single comma-separated strings that
 * callers split themselves.
 */
package com.dorvitor.comeplay.bean;

/** A room type as shown in the reserve dialog. */
public class RoomOrderBean {
    private int id;
    private String name;
    private String info;
    // Comma-separated facilities
    private String configPath;
    // Comma-separated image URLs
    private String imagePath;
    // Decimal string, e.g. "12.50"
    private String price;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getConfigPath() {
        return configPath;
    }

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns the price text unparsed, so a caller doing arithmetic must convert it, e.g. "12.50"
     * to 12.5.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
