package com.dorvitor.comeplay.bean;

/** Banner advert of the midnight room screen. */
public class MidnightAdvertBean {
    // Image URL
    private String path;

    /**
     * Returns null when the field was never set.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
