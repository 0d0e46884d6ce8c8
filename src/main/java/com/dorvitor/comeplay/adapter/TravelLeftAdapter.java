/*
 * Gives each travel category's name as its row text. Row inflation, row reuse and the highlight of
 * the selected row all come from SelectItemAdapter.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;

import com.dorvitor.comeplay.adapter.base.SelectItemAdapter;
import com.dorvitor.comeplay.bean.TravelListBean;

import java.util.List;

/**
 * Travel categories of the travel screen.
 */
public class TravelLeftAdapter extends SelectItemAdapter<TravelListBean> {

    public TravelLeftAdapter(Context context, List<TravelListBean> data) {
        super(context, data);
    }

    @Override
    protected String getName(TravelListBean item) {
        return item.getName();
    }
}
