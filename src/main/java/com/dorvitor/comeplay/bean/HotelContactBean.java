/*
 * Holds a hotel's profile fields plus a list of facility entries. Getters return exactly what the
 * setters stored, and unset strings and the list stay null. The list getter returns the same list
 * object, not a copy.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** Profile page of a hotel. */
public class HotelContactBean {
    private String hotelName;
    private String hotelIntro;
    private String contactInfo;
    private String avatar;
    // Background image URL
    private String path;
    /**
     * Facility entries, each with an id and a config text inherited from HotelConfigBean.
     */
    private List<HotelInfoListBean> hotelInfoList;

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelIntro() {
        return hotelIntro;
    }

    public void setHotelIntro(String hotelIntro) {
        this.hotelIntro = hotelIntro;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<HotelInfoListBean> getHotelInfoList() {
        return hotelInfoList;
    }

    public void setHotelInfoList(List<HotelInfoListBean> hotelInfoList) {
        this.hotelInfoList = hotelInfoList;
    }

    /**
     * Adds nothing to HotelConfigBean, so each item is also a HotelConfigBean and can be passed
     * wherever one is expected.
     */
    public static class HotelInfoListBean extends HotelConfigBean {
    }
}
