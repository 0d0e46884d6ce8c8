/*
 * Carries what a login returns: a token, the user's name, avatar and numeric id, and an account
 * review status, all stored unchecked.
 */
package com.dorvitor.comeplay.bean;

/** Result of a login. */
public class LoginBean {
    /**
     * Token string, null until set.
     */
    private String token;
    private String name;
    private String avatar;
    /**
     * Numeric user id; reads 0 until set.
     */
    private int userId;
    // Account review: 0 = not yet approved, 1 = approved
    private int status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw int; nothing here limits it to 0 or 1.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
