package com.dorvitor.libbanner.scalebanner.holder;

/**
 * Makes a new holder for each page of a ScaleBannerView.
 */
public interface ScaleHolderCreator<VH extends ScaleViewHolder> {
    /**
     * This is called once for every page made, so it must return a new holder each time.
     */
    VH createViewHolder();
}
