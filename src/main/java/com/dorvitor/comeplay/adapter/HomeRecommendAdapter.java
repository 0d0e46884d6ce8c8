/*
 * Shows play recommendation items as rows on BaseAdapter with the adapter_home_recommend layout.
 * convert fills each row's title, price, departure area and image from one PlayRecommendListBean.
 */
package com.dorvitor.comeplay.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseAdapter;
import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.List;

public class HomeRecommendAdapter extends BaseAdapter<HomeBean.HomePagePlayRecommendResponseBeanBean.PlayRecommendListBean> {


    public HomeRecommendAdapter(@Nullable List<HomeBean.HomePagePlayRecommendResponseBeanBean.PlayRecommendListBean> data) {
        super(R.layout.adapter_home_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.HomePagePlayRecommendResponseBeanBean.PlayRecommendListBean data) {
        helper.setText(R.id.tvTitle, data.getProductTitle());
        // The price is wrapped as ￥ + price + 起, so 99 shows as ￥99起. The area on the next line
        // gets 出发 appended the same way.
        helper.setText(R.id.tvPrice, "￥" + data.getPrice() + "起");
        helper.setText(R.id.tvDistrict, data.getArea() + "出发");
        // mContext comes from the base class, and the image view is looked up through the helper
        // on each convert.
        ImageLoaderUtils.display(mContext, helper.getView(R.id.iv), data.getImgUrl());
    }
}
