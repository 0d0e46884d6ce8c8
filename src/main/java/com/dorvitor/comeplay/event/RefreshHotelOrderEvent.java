/*
 * Holds a single int, comeFrom, set by the constructor and readable or replaceable through its
 * accessors.
 */
package com.dorvitor.comeplay.event;

public class RefreshHotelOrderEvent {
    private int comeFrom;

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public RefreshHotelOrderEvent(int comeFrom){
        this.comeFrom = comeFrom;
    }
}
