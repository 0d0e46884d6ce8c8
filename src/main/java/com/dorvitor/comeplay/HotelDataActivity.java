/*
 * Shows a hotel's profile: name, avatar, intro, contact text, background image and feature tags,
 * plus a chat entry. The hotel id and name come from the intent that HotelActivity builds, and the
 * contact presenter reads the id through getHotelId. The presenter calls back into initInfo and
 * initFlow. The chat button shares HotelActivity's cached discussion, because both use the same
 * preference key per hotel.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.comeplay.mvp.contract.IHotelContactContract;
import com.dorvitor.comeplay.mvp.presenter.IHotelContactPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.SharedFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class HotelDataActivity extends BaseActivity implements IHotelContactContract.View {
    @Bind(R.id.tvHotelName)
    TextView mTvHotelName;
    @Bind(R.id.ivHotelHead)
    ImageView mIvHotelHead;
    @Bind(R.id.tvHotelProfile)
    TextView mTvHotelProfile;
    @Bind(R.id.tvAgencyContact)
    TextView mTvAgencyContact;
    @Bind(R.id.tvChatMerchant)
    TextView mTvChatMerchant;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.ivBg)
    ImageView mIvBg;
    /**
     * Holds -1 when the intent has no hotel id.
     */
    private int mHotelId;
    private IHotelContactPresenter mIHotelContactPresenter;
    private SharedFileUtils mSharedFileUtils;
    private List<String> targetIds = new ArrayList<>();
    /**
     * Taken from the intent, not from the loaded data, so it can be null when the extra was not
     * sent; the chat title uses it.
     */
    private String mHotelName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_data);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        mHotelId = getIntent().getIntExtra("MIDNIGHT_ROOM_ID", -1);
        mHotelName=getIntent().getStringExtra(com.dorvitor.comeplay.HotelActivity.HOTEL_NAME);
        // mIHotelContactPresenter is assigned only in createPresenter, so that must have run
        // before this call.
        mIHotelContactPresenter.loadHotelContact();
    }

    /**
     * Creates the single contact presenter and adds it to the given list, or to a new list when
     * the argument is null.
     */
    @Override
    protected List createPresenter(List list) {
        if (null == list) {
            list = new ArrayList();
        }
        mIHotelContactPresenter = new IHotelContactPresenter(this);
        list.add(mIHotelContactPresenter);
        return list;
    }


    @Override
    public Integer getHotelId() {
        return mHotelId;
    }

    @Override
    public void initInfo(HotelContactBean hotelContactBean) {
        mTvHotelName.setText(hotelContactBean.getHotelName());
        mTvHotelProfile.setText(hotelContactBean.getHotelIntro());
        mTvAgencyContact.setText(hotelContactBean.getContactInfo());
        // The avatar is drawn as a circle, while the background image keeps its plain form.
        ImageLoaderUtils.circleImagePlay(this, mIvHotelHead, hotelContactBean.getAvatar());
        ImageLoaderUtils.display(this, mIvBg, hotelContactBean.getPath());
    }

    @Override
    public void initFlow(List<HotelContactBean.HotelInfoListBean> hotelInfosBean) {
        // Each info entry becomes one tag in list order; an empty list leaves the layout with no
        // tags.
        List<String> flowData = new ArrayList<>();
        for (int i = 0; i < hotelInfosBean.size(); i++) {
            flowData.add(hotelInfosBean.get(i).getConfig());
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(flowData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing the flow layout as parent without attaching gives correct layout params;
                // the adapter adds the view itself.
                TextView textView = (TextView) LayoutInflater.from(HotelDataActivity.this).inflate(R.layout.flow_text, mFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvChatMerchant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvChatMerchant:
                createDiscuss();
                break;
        }
    }

    /**
     * Uses the same "RongId" plus hotel id key as HotelActivity, so a discussion made on either
     * page is reused on the other. With nothing stored, it creates a three-member discussion
     * (current user, hotel id as text, "1") and on success only saves its id. Otherwise it opens
     * the saved discussion.
     */
    private void createDiscuss() {
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + mHotelId))) {
            // The list is cleared first so repeated taps do not pile up members.
            targetIds.clear();
            targetIds.add(RongIM.getInstance()
                    .getCurrentUserId());
            targetIds.add(mHotelId + "");
            targetIds.add("1");
            RongIM.getInstance()
                    .createDiscussionChat(HotelDataActivity.this, targetIds, mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
                        @Override
                        public void onSuccess(String s) {
                            mSharedFileUtils.putString("RongId" + mHotelId, s);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            showToast("创建聊天失败，请稍后再试");
                        }
                    });
        } else {
            RongIM.getInstance()
                    .startDiscussionChat(HotelDataActivity.this, mSharedFileUtils.getString("RongId" + mHotelId), mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"));
        }
    }

}
