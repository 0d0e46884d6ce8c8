/*
 * Carries one int, toFragment, set at construction and changeable through its setter; nothing here
 * interprets its value.
 */
package com.dorvitor.comeplay.event;

public class PushMessageEvent {
    private int toFragment;

    public int getToFragment() {
        return toFragment;
    }

    public void setToFragment(int toFragment) {
        this.toFragment = toFragment;
    }

    public PushMessageEvent(int toFragment){
        this.toFragment = toFragment;
    }
}
