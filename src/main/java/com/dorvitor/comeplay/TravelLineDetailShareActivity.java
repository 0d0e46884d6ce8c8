package com.dorvitor.comeplay;

import android.os.Bundle;

/**
 * A line's detail page (KEY_URL), shared with the line's own link, title, picture and name.
 */
public class TravelLineDetailShareActivity extends BaseShareWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are set after super.onCreate, where the views are bound; each missing extra leaves
        // its field null.
        mTvTitle.setText("线路详情");
        mShareUrl = getIntent().getStringExtra(TravelLineActivity.SHARE_DETAIL_URL);
        mShareTitle = getIntent().getStringExtra(TravelLineActivity.SHARE_DETAIL_Title);
        mShareThumb = getIntent().getStringExtra(TravelLineActivity.SHARE_DETAIL_THUMB);
        mShareDes = getIntent().getStringExtra(TravelLineActivity.SHARE_DETAIL_DES);
    }
}
