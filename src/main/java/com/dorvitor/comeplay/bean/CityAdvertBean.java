package com.dorvitor.comeplay.bean;

/** Banner advert of the travel screen. */
public class CityAdvertBean {
    // Image URL
    private String path;
    // "travelId-destinationId", e.g. "12-34"
    private String businessObj;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returned unparsed; the "-" format is not checked here, so callers must split it and handle
     * bad values.
     */
    public String getBusinessObj() {
        return businessObj;
    }

    public void setBusinessObj(String businessObj) {
        this.businessObj = businessObj;
    }
}
