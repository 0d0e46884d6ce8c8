/*
 * Shows a travel agency's profile screen. onCreate inflates the layout, binds views, reads the
 * agency id from the launching intent and asks the presenter to load contact data. The presenter
 * reads the id back through getTravelAgencyId and delivers the result to showInfo, which fills the
 * name, intro and contact text views and loads the avatar and background images. The back button
 * closes the screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.AgencyContactBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyContactContract;
import com.dorvitor.comeplay.mvp.presenter.IAgencyContactPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class AgencyDataActivity extends BaseActivity implements IAgencyContactContract.View {

    @Bind(R.id.tvAgencyName)
    TextView mTvAgencyName;
    @Bind(R.id.ivAgencyHead)
    ImageView mIvAgencyHead;
    @Bind(R.id.tvAgencyProfile)
    TextView mTvAgencyProfile;
    @Bind(R.id.tvAgencyContact)
    TextView mTvAgencyContact;
    @Bind(R.id.ivAgencyBgPhoto)
    ImageView mIvAgencyBgPhoto;
    private IAgencyContactPresenter mIAgencyContactPresenter;
    /**
     * Stays -1 when the launching intent carries no TRAVEL_ID extra.
     */
    private int mTravelAgencyId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_data);
        ButterKnife.bind(this);
        mTravelAgencyId = getIntent().getIntExtra("TRAVEL_ID", -1);
        // The presenter is assigned only in createPresenter, so that method must already have run
        // by this point or this call hits a null reference.
        mIAgencyContactPresenter.getAgencyContact();
    }

    @Override
    protected List createPresenter(List list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mIAgencyContactPresenter = new IAgencyContactPresenter<>(this);
        list.add(mIAgencyContactPresenter);
        return list;
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Integer getTravelAgencyId() {
        return mTravelAgencyId;
    }

    @Override
    public void showInfo(AgencyContactBean agencyContactBean) {
        mTvAgencyName.setText(agencyContactBean.getTravelAgency());
        mTvAgencyProfile.setText(agencyContactBean.getTravelIntro());
        mTvAgencyContact.setText(agencyContactBean.getContactInfo());
        // The avatar goes through the circular loader, while the background photo uses the plain
        // display call.
        ImageLoaderUtils.circleImagePlay(this, mIvAgencyHead, agencyContactBean.getAvatar());
        ImageLoaderUtils.display(this, mIvAgencyBgPhoto, agencyContactBean.getTravelPath());
    }
}
