package com.dorvitor.comeplay.event;

/**
 * Pairs a user type with the new intro text.
 */
public class UpdateIntroEvent {
    private int userType;
    private String intro;

    /**
     * intro is passed on as given; it may be empty or null.
     */
    public UpdateIntroEvent(int userType, String intro) {
        this.userType = userType;
        this.intro = intro;
    }

    public int getUserType() {
        return userType;
    }

    public String getIntro() {
        return intro;
    }
}
