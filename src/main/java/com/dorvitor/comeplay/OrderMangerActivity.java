package com.dorvitor.comeplay;

import android.os.Bundle;

import com.dorvitor.comeplay.fragment.HotelOrderAllFragment;
import com.dorvitor.comeplay.fragment.HotelOrderHadDealFragment;

/**
 * The hotel's orders: all of them, and those already dealt with.
 */
public class OrderMangerActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which binds the views initPages fills; the titles and
        // fragments are in the same order.
        initPages("订单管理", new String[]{"全部", "已处理"},
                HotelOrderAllFragment.newInstance(), HotelOrderHadDealFragment.newInstance());
    }
}
