package com.dorvitor.comeplay.bean;

/** Share link of a travel line page. */
public class TravelLinePageShareBean {
    /**
     * The single link to share; null until set.
     */
    private String h5;

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
