package com.dorvitor.comeplay.bean;

/** One advert image of a user's storefront. */
public class AreaAdvertBean {
    /**
     * Defaults to 0 when never set, so it cannot be told from an id of 0.
     */
    private int id;
    // Image URL
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
