/*
 * Binds hotels into a grouped RecyclerView adapter, filling each child row with the hotel's name
 * and avatar. The list is held by reference and replaced through setData, and the count and bind
 * methods read it when they are called.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.List;

/**
 * Hotels of the picked district: one group without header or footer, a child per hotel, so a
 * child's position is the hotel's index.
 */
public class MidnightRoomRightAdapter extends GroupedRecyclerViewAdapter {
    private List<HotelDistrictBean.HotelsBean> mHotels;

    public MidnightRoomRightAdapter(Context context, List<HotelDistrictBean.HotelsBean> hotels) {
        super(context);
        mHotels = hotels;
    }

    /**
     * Only swaps the list reference. Nothing here notifies the view, so the adapter must be
     * refreshed before the change shows.
     */
    public void setData(List<HotelDistrictBean.HotelsBean> hotels) {
        mHotels = hotels;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The list must not be null. An empty list gives the single group with no rows.
        return mHotels.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Zero is never used as a layout, because hasHeader and hasFooter are false for every
        // group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_midnight_hotel_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        HotelDistrictBean.HotelsBean hotel = mHotels.get(childPosition);
        holder.setText(R.id.tvMidnightHotelName, hotel.getHotelName());
        ImageLoaderUtils.display(mContext, holder.get(R.id.ivMidnightHotelAvatar), hotel.getAvatar());
    }
}
