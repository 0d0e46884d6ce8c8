/*
 * Has no fields; an instance carries nothing beyond its type.
 */
package com.dorvitor.comeplay.event;

public class RefreshUserOrderEvent {
    public RefreshUserOrderEvent(){

    }
}
