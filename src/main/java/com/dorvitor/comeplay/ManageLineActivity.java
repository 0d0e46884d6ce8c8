/*
 * Sets up the tab pager under the title 线路管理 with two tabs, on sale first and taken off second.
 * The titles and the fragments are given in the same order.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;

import com.dorvitor.comeplay.fragment.PutOffTravelLineFragment;
import com.dorvitor.comeplay.fragment.PutOnTravelLineFragment;

/**
 * A travel agency's released lines: on sale and taken off.
 */
public class ManageLineActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPages("线路管理", new String[]{"已上架", "已下架"},
                PutOnTravelLineFragment.newInstance(), PutOffTravelLineFragment.newInstance());
    }
}
