package com.dorvitor.comeplay.event;

/**
 * Pairs a user type with a contact string; the string is stored as given and may be null.
 */
public class UpdateContactEvent {
    private int userType;
    private String contactEvent;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContactEvent() {
        return contactEvent;
    }

    public void setContactEvent(String contactEvent) {
        this.contactEvent = contactEvent;
    }

    public UpdateContactEvent(int userType, String contactEvent) {
        this.userType = userType;
        this.contactEvent = contactEvent;
    }
}
