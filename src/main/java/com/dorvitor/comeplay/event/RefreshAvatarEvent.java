package com.dorvitor.comeplay.event;

/**
 * Asks the screens showing the avatar to reload it; userType tells who sent it.
 */
public class RefreshAvatarEvent {
    private int userType;

    /**
     * PersonCenterFragment reloads the avatar only when userType is 1.
     */
    public RefreshAvatarEvent(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }
}
