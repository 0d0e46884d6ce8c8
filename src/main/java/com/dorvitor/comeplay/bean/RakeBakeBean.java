package com.dorvitor.comeplay.bean;

/** Rake-back document of an agency. */
public class RakeBakeBean {
    // Document URL; one ending in ".pdf" is shown as a PDF
    private String path;

    /**
     * Null when never set; check for that before testing the ".pdf" ending.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
