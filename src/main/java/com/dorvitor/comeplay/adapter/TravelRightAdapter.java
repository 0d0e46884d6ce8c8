/*
 * Binds a grouped RecyclerView with one group per area in the held list. Each group has a header
 * row naming the area and one child row per agency, showing the agency's name and avatar. Group
 * and child positions index straight into the area list and each area's agency list, and both are
 * read when the methods are called.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.List;

/**
 * Destinations of the picked category: a group per destination, its name as the header and its
 * agencies as the children.
 */
public class TravelRightAdapter extends GroupedRecyclerViewAdapter {
    private List<TravelListBean.AreaItemsBean> mAreas;

    public TravelRightAdapter(Context context, List<TravelListBean.AreaItemsBean> areas) {
        super(context);
        mAreas = areas;
    }

    /**
     * Swaps only the reference. Nothing here notifies the view, so the adapter must be refreshed
     * before the change shows.
     */
    public void setData(List<TravelListBean.AreaItemsBean> areas) {
        mAreas = areas;
    }

    @Override
    public int getGroupCount() {
        return mAreas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each area's agency list must be non-null. For example, two areas with 2 and 3 agencies
        // give two headers and 5 child rows.
        return mAreas.get(groupPosition).getDetailPageUserResponseBeanList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_travel_area_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used, because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_travel_agency_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tvTravelAreaName, mAreas.get(groupPosition).getAreaForMobileResponseBean().getName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // childPosition counts within its own group, so it indexes that area's agency list and not
        // a flat list of all agencies.
        AgencyBean.DetailPageUserResponseBeanBean agency = mAreas.get(groupPosition).getDetailPageUserResponseBeanList().get(childPosition);
        holder.setText(R.id.tvTravelAgencyName, agency.getName());
        ImageLoaderUtils.display(mContext, holder.get(R.id.ivTravelAgencyAvatar), agency.getAvatar());
    }
}
