/*
 * Holds a single int, comeFrom, set by the constructor and readable or replaceable through its
 * getter and setter.
 */
package com.dorvitor.comeplay.event;

public class RefreshHotelStatusEvent {
    private int comeFrom;

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public RefreshHotelStatusEvent(int comeFrom){
        this.comeFrom = comeFrom;
    }
}
