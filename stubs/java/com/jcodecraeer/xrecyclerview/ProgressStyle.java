// Stand-in for XRecyclerView's ProgressStyle (com.jcodecraeer.xrecyclerview), which no registry serves.
package com.jcodecraeer.xrecyclerview;

/**
 * Looks of the refresh indicator; the stand-in's header has one look.
 */
public class ProgressStyle {

    public static final int BallSpinFadeLoader = 22;
}
