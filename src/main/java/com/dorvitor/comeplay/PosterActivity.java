/*
 * Shows a poster web page for one travel agency and destination, and shares it. onCreate reads
 * both ids from the intent, using -1 when an id is absent, then asks the presenter to load the
 * page. The presenter reads the ids back through getTravelAgencyId and getAreaId and answers with
 * showWebView. Sharing also goes through the presenter, which calls back share with a bean whose
 * H5 link becomes the share URL before the base class shares.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.comeplay.mvp.contract.ITravelLinePageShareContract;
import com.dorvitor.comeplay.mvp.presenter.ITravelLinePageSharePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The poster of an agency's lines in one destination: the share page the server gives for
 * TRAVEL_ID and DESTINATION_ID, shown and shared.
 */
public class PosterActivity extends BaseShareWebActivity implements ITravelLinePageShareContract.View {

    private ITravelLinePageSharePresenter mITravelLinePageSharePresenter;
    private int mTravelAgencyId = -1;
    private int mAreaId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText("海报");
        mShareTitle = "海报";
        mTravelAgencyId = getIntent().getIntExtra(TravelActivity.TRAVEL_ID, -1);
        mAreaId = getIntent().getIntExtra(TravelActivity.DESTINATION_ID, -1);
        // Runs after both ids are set, because the presenter reads them back through this view.
        mITravelLinePageSharePresenter.showWebView();
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        mITravelLinePageSharePresenter = new ITravelLinePageSharePresenter<>(this);
        presenters.add(mITravelLinePageSharePresenter);
        return presenters;
    }

    @Override
    public Integer getTravelAgencyId() {
        return mTravelAgencyId;
    }

    @Override
    public Integer getAreaId() {
        return mAreaId;
    }

    @Override
    public void showWebView(String shareUrl) {
        showWeb(shareUrl);
    }

    /** The share link is asked of the server for each share. */
    @Override
    protected void share(SHARE_MEDIA platform) {
        mITravelLinePageSharePresenter.share(platform);
    }

    @Override
    public void share(TravelLinePageShareBean travelLinePageShareBean, SHARE_MEDIA shareMedia) {
        // The URL is assigned before super.share so the base class shares the H5 link just
        // fetched.
        mShareUrl = travelLinePageShareBean.getH5();
        super.share(shareMedia);
    }
}
