package com.dorvitor.libcalendar.cons;

/**
 * How a calendar view takes taps: NONE shows days only, SINGLE picks one date.
 */
public enum DPMode {
    /**
     * NONE ignores taps on days; only SINGLE lets a tap pick one.
     */
    NONE, SINGLE
}
