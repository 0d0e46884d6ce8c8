package com.dorvitor.comeplay.bean;

/** Result of an image upload. */
public class UploadBean {
    /**
     * URL of the uploaded image; null until set.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
