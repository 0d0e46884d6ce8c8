package com.dorvitor.comeplay.bean;

/** Home page advert: an image and the H5 page it opens. */
public class HomeAdvertBean {
    // Image URL
    private String path;
    /**
     * Address of the H5 page the advert opens; null when never set.
     */
    private String h5;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
