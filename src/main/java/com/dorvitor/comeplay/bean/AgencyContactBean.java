/*
 * Holds the text and image fields of an agency's contact page as a plain mutable bean: each getter
 * returns exactly what its setter last stored, with no checks or conversion, and an unset field
 * stays null.
 */
package com.dorvitor.comeplay.bean;

/** Contact page of a travel agency. */
public class AgencyContactBean {
    // Agency name
    private String travelAgency;
    /**
     * Intro text of the agency, kept as given; null until set.
     */
    private String travelIntro;
    private String contactInfo;
    /**
     * Avatar value, kept apart from the background image in travelPath.
     */
    private String avatar;
    // Background image URL
    private String travelPath;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTravelPath() {
        return travelPath;
    }

    public void setTravelPath(String travelPath) {
        this.travelPath = travelPath;
    }
}
