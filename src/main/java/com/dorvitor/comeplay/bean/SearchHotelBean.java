/*
 * Describes one hotel in a search result: its id, name, avatar image, address and a list of
 * per-hotel entries. Every property is a plain get/set pair with no checks.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** One hotel of a search result. */
public class SearchHotelBean {
    private int id;
    private String hotelName;
    private String avatar;
    private String address;
    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<HotelInfosBean> hotelInfos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<HotelInfosBean> getHotelInfos() {
        return hotelInfos;
    }

    public void setHotelInfos(List<HotelInfosBean> hotelInfos) {
        this.hotelInfos = hotelInfos;
    }

    /**
     * Empty subclass: each list entry carries exactly the fields it inherits from HotelConfigBean,
     * under a type of its own.
     */
    public static class HotelInfosBean extends HotelConfigBean {
    }
}
