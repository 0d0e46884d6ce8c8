/*
 * Sets up the tab pager titled 房间管理 with three tabs: all room types, the listed ones, then the
 * unlisted ones. Each title is given in the same position as its fragment.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;

import com.dorvitor.comeplay.fragment.HotelManageAllFragment;
import com.dorvitor.comeplay.fragment.HotelManagePutOffFragment;
import com.dorvitor.comeplay.fragment.HotelManagePutOnFragment;

/**
 * The hotel's room types: all, listed and unlisted (the fragments' COME_FROM 1, 2, 3).
 */
public class ManageRoomActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPages("房间管理", new String[]{"全部", "已上架", "已下架"},
                HotelManageAllFragment.newInstance(), HotelManagePutOnFragment.newInstance(), HotelManagePutOffFragment.newInstance());
    }
}
