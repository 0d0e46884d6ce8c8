package com.dorvitor.comeplay.bean;

/** One facility tag of a hotel, e.g. "WiFi". */
public class HotelConfigBean {
    /**
     * Defaults to 0 when never set; config holds the tag text.
     */
    private int id;
    private String config;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
