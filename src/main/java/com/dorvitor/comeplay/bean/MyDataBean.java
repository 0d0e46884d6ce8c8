/*
 * Holds the signed-in user's own profile text and images plus their advert image list. It shares
 * five fields with AgencyContactBean but is not related to it by type, so moving values between
 * the two means copying each field.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** The signed-in user's own profile. */
public class MyDataBean {
    /**
     * Avatar string, separate from the background image in travelPath.
     */
    private String avatar;
    private String travelAgency;
    private String travelIntro;
    private String contactInfo;
    // Background image URL
    private String travelPath;
    /**
     * Uses AreaAdvertBean directly, not a subclass as HotelDetailBean does; the getter returns
     * this same list, not a copy.
     */
    private List<AreaAdvertBean> userAreaAdvertList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTravelAgency() {
        return travelAgency;
    }

    public void setTravelAgency(String travelAgency) {
        this.travelAgency = travelAgency;
    }

    public String getTravelIntro() {
        return travelIntro;
    }

    public void setTravelIntro(String travelIntro) {
        this.travelIntro = travelIntro;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getTravelPath() {
        return travelPath;
    }

    public void setTravelPath(String travelPath) {
        this.travelPath = travelPath;
    }

    public List<AreaAdvertBean> getUserAreaAdvertList() {
        return userAreaAdvertList;
    }

    public void setUserAreaAdvertList(List<AreaAdvertBean> userAreaAdvertList) {
        this.userAreaAdvertList = userAreaAdvertList;
    }
}
