/*
 * Gives each district's name as its row text. Row inflation, row reuse and the highlight of the
 * selected row all come from SelectItemAdapter.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;

import com.dorvitor.comeplay.adapter.base.SelectItemAdapter;
import com.dorvitor.comeplay.bean.HotelDistrictBean;

import java.util.List;

/**
 * Districts of the midnight-room screen.
 */
public class MidnightRoomLeftAdapter extends SelectItemAdapter<HotelDistrictBean> {

    public MidnightRoomLeftAdapter(Context context, List<HotelDistrictBean> data) {
        super(context, data);
    }

    @Override
    protected String getName(HotelDistrictBean item) {
        return item.getName();
    }
}
