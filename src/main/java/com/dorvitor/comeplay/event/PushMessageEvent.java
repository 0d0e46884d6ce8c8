package com.dorvitor.comeplay.event;

/**
 * Event carrying a single int; its meaning is set by whoever posts it.
 */
public class PushMessageEvent {
    private int otFragment;

    public int getOtFragment() {
        return otFragment;
    }

    public void setOtFragment(int otFragment) {
        this.otFragment = otFragment;
    }

    public PushMessageEvent(int otFragment){
        this.otFragment = otFragment;
    }
}
