/*
 * Shows a travel agency's page and links from it to a chat and to related screens. onCreate reads
 * the travel and destination ids from the intent and asks the presenter for the agency detail.
 * initInfo, the view callback that takes the loaded AgencyBean, fills the avatar, name and banner
 * and stores the agency id, name and custom id. onViewClicked then routes each tapped view: back
 * finishes, the chat view calls createDiscuss, and the other four start an activity carrying the
 * ids as extras.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyDetailContract;
import com.dorvitor.comeplay.mvp.presenter.IAgencyDetailPresenter;
import com.dorvitor.comeplay.ui.TravelAgencyBanner;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class TravelAgencyActivity extends BaseActivity implements IAgencyDetailContract.View {
    /**
     * Extra keys used when starting TravelLineActivity; the travel and destination ids use the
     * plain string keys TRAVEL_ID and DESTINATION_ID instead.
     */
    public static final String AGENCY_ID = "AGENCY_ID";
    public static final String CUSTOM_ID = "CUSTOM_ID";
    public static final String AGENCY_Name = "AGENCY_Name";
    @Bind(R.id.travelAgencyBanner)
    TravelAgencyBanner mTravelAgencyBanner;
    @Bind(R.id.ivAgencyHead)
    ImageView mIvAgencyHead;
    @Bind(R.id.tvAgencyName)
    TextView mTvAgencyName;
    /**
     * Both ids are -1 until onCreate reads them, and stay -1 when the intent has no TRAVEL_ID or
     * DESTINATION_ID extra.
     */
    private int mTravelAgencyId = -1;
    private int mAreaId = -1;
    private int mCustomId = -1;
    private IAgencyDetailPresenter mIAgencyDetailPresenter;
    private String mAgencyId;
    private SharedFileUtils mSharedFileUtils;
    private String mAgencyName;
    /**
     * Member list reused by createDiscuss; because it lives as a field it has to be cleared before
     * each fill.
     */
    private List<String> targetIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_agency);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        mTravelAgencyId = getIntent().getIntExtra("TRAVEL_ID", -1);
        mAreaId = getIntent().getIntExtra("DESTINATION_ID", -1);
        // mIAgencyDetailPresenter is assigned in createPresenter, so that must have run during
        // super.onCreate or this line throws; the ids are read just above, so the getters already
        // return the intent values when the request is made.
        mIAgencyDetailPresenter.getAgencyDetail();
    }

    @Override
    protected List createPresenter(List presenters) {
        // Callers may pass null, in which case a fresh list is made; the detail presenter is
        // appended to whichever list is used, and that list is returned.
        if (null == presenters) {
            presenters = new ArrayList();
        }
        mIAgencyDetailPresenter = new IAgencyDetailPresenter(this);
        presenters.add(mIAgencyDetailPresenter);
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
    public void initInfo(AgencyBean agencyBean) {
        AgencyBean.DetailPageUserResponseBeanBean detailPageUserResponseBean = agencyBean
                .getDetailPageUserResponseBean();
        List<AgencyBean.ListBean> bannerList = agencyBean.getList();
        initHead(detailPageUserResponseBean.getAvatar());
        initAgencyName(detailPageUserResponseBean.getTravelAgency());
        // A null or empty banner list leaves the banner unconfigured and not scrolling.
        if (bannerList != null && bannerList.size() > 0) {
            initTravelAgencyBanner(bannerList);
        }
        // These three values feed the chat and the TravelLineActivity extras. Until this runs they
        // are null, null and -1, and the chat does not open.
        mAgencyId = String.valueOf(detailPageUserResponseBean.getId());
        mAgencyName = detailPageUserResponseBean.getTravelAgency();
        mCustomId = detailPageUserResponseBean.getGmid();
    }

    public void initHead(String url) {
        ImageLoaderUtils.circleImagePlay(this, mIvAgencyHead, url);
    }

    public void initAgencyName(String agencyName) {
        mTvAgencyName.setText(agencyName);
    }

    private void initTravelAgencyBanner(List<AgencyBean.ListBean> data) {
        // Each setter returns the banner, so the calls chain: indicator style 0, the unselected
        // and selected dot images, the data, and scrolling starts once the source is set.
        mTravelAgencyBanner.setIndicatorStyle(0)
                .setIndicatorSelectorRes(R.mipmap.banner_point_un_select, R.mipmap.banner_point_select)
                .setSource(data)
                .startScroll();
    }

    @OnClick({R.id.ivBack, R.id.llAgencyData, R.id.llTravelLine, R.id.llRakeBack, R.id.Poster, R.id.ivChatMerchant})
    public void onViewClicked(View view) {
        // Ids match the six views wired in the ViewBinder, and any other id does nothing. The four
        // screens all get mTravelAgencyId, and every one except AgencyDataActivity also gets
        // mAreaId; both are -1 when absent.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivChatMerchant:
                createDiscuss();
                break;
            case R.id.llAgencyData:
                new IntentUtils.Builder(this)
                        .to(AgencyDataActivity.class)
                        .putExtra("TRAVEL_ID", mTravelAgencyId)
                        .build()
                        .start();
                break;
            case R.id.llTravelLine:
                new IntentUtils.Builder(this)
                        .to(TravelLineActivity.class)
                        .putExtra("TRAVEL_ID", mTravelAgencyId)
                        .putExtra("DESTINATION_ID", mAreaId)
                        .putExtra(AGENCY_ID, mAgencyId)
                        .putExtra(AGENCY_Name, mAgencyName)
                        .putExtra(CUSTOM_ID, mCustomId)
                        .build()
                        .start();
                break;
            case R.id.llRakeBack:
                new IntentUtils.Builder(this)
                        .to(RakeBackActivity.class)
                        .putExtra("TRAVEL_ID", mTravelAgencyId)
                        .putExtra("DESTINATION_ID", mAreaId)
                        .build()
                        .start();
                break;
            case R.id.Poster:
                new IntentUtils.Builder(this)
                        .to(PosterActivity.class)
                        .putExtra("TRAVEL_ID", mTravelAgencyId)
                        .putExtra("DESTINATION_ID", mAreaId)
                        .build()
                        .start();
                break;
        }
    }

    // The discussion id is cached per agency so later clicks reopen the same chat
    private void createDiscuss() {
        if (mAgencyId == null) {
            return;
        }
        // Cache key joins the prefix with the agency id, e.g. agency 12 gives "RongId12"; an empty
        // value here means no discussion has been stored for that agency yet.
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + mAgencyId))) {
            // The members are the current user, the agency id and mCustomId as text; cleared first
            // so a failed or repeated creation does not send them twice.
            targetIds.clear();
            targetIds.add(RongIM.getInstance().getCurrentUserId());
            targetIds.add(mAgencyId);
            // mCustomId + "" turns the int into text, e.g. 34 becomes "34", so for user u1 and
            // agency 12 the list is [u1, 12, 34].
            targetIds.add(mCustomId + "");
            // The discussion title is the agency name, the separator 、 and the user name saved
            // under USER_NAME.
            RongIM.getInstance().createDiscussionChat(this, targetIds, mAgencyName + "、" + mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
                @Override
                public void onSuccess(String s) {
                    // Only success stores the id, so after an error the next click tries to create
                    // the discussion again.
                    mSharedFileUtils.putString("RongId" + mAgencyId, s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    showToast("创建聊天失败，请稍后再试");
                }
            });
        } else {
            // Reopens with the cached id and the same title used at creation.
            RongIM.getInstance().startDiscussionChat(this, mSharedFileUtils.getString("RongId" + mAgencyId), mAgencyName + "、" + mSharedFileUtils.getString("USER_NAME"));
        }
    }
}
