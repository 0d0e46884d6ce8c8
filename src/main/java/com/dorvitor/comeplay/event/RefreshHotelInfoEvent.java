/*
 * Wraps one int stored in the field comeFromInfo but exposed through getComeFrom and setComeFrom;
 * the constructor sets it.
 */
package com.dorvitor.comeplay.event;

public class RefreshHotelInfoEvent {
    private int comeFromInfo;

    public int getComeFrom() {
        return comeFromInfo;
    }

    public void setComeFrom(int comeFromInfo) {
        this.comeFromInfo = comeFromInfo;
    }

    public RefreshHotelInfoEvent(int comeFromInfo){
        this.comeFromInfo = comeFromInfo;
    }
}
