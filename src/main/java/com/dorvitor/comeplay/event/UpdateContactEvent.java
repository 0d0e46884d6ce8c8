/*
 * Pairs an int user type with a contact string, both set by the constructor and replaceable by
 * setters; the contact may be null, since nothing checks it.
 */
package com.dorvitor.comeplay.event;

public class UpdateContactEvent {
    private int userType;
    private String contact;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public UpdateContactEvent(int userType, String contact) {
        this.userType = userType;
        this.contact = contact;
    }
}
