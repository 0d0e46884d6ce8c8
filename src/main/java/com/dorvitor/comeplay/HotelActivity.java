/*
 * Shows one hotel's detail page: a scaling banner, the name and address, feature tags and a list
 * of room types. The hotel id comes from the launching intent, and three presenters are created in
 * createPresenter. The detail presenter calls back into initBanner, initInfo, initFlow and
 * initRoomList, and reads the id through getHotelId. Reserving a room stores the room id and asks
 * the room-order presenter, which shows a dialog through showRoomOrderDialog. Confirming that
 * dialog sends getOrder, and openOrderPage then opens the order list. Tapping the chat view opens
 * a group chat with the hotel, and its id is cached in shared preferences per hotel.
 */
package com.dorvitor.comeplay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.adapter.HotelRoomAdapter;
import com.dorvitor.comeplay.bean.HotelDetailBean;
import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetOrderContract;
import com.dorvitor.comeplay.mvp.contract.IHotelDetailContract;
import com.dorvitor.comeplay.mvp.contract.IRoomOrderContract;
import com.dorvitor.comeplay.mvp.presenter.IGetOrderPresenter;
import com.dorvitor.comeplay.mvp.presenter.IHotelDetailPresenter;
import com.dorvitor.comeplay.mvp.presenter.IRoomOrderPresenter;
import com.dorvitor.comeplay.ui.ReserveDialog;
import com.dorvitor.libbanner.scalebanner.ScaleBannerView;
import com.dorvitor.libbanner.scalebanner.holder.ScaleHolderCreator;
import com.dorvitor.libbanner.scalebanner.holder.ScaleViewHolder;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class HotelActivity extends BaseActivity implements IHotelDetailContract.View,
        IRoomOrderContract.View, IGetOrderContract.View {
    @Bind(R.id.scaleBanner)
    ScaleBannerView mScaleBanner;
    @Bind(R.id.tvHotelName)
    TextView mTvHotelName;
    @Bind(R.id.tvHotelAddress)
    TextView mTvHotelAddress;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.rvRoom)
    RecyclerView mRvRoom;
    private HotelRoomAdapter mRoomAdapter;
    /**
     * Holds -1 when the intent carries no hotel id.
     */
    private int mHotelId;
    /**
     * Set only when a room's reserve button is tapped, and returned by getRoomId.
     */
    private int mRoomId;
    private IHotelDetailPresenter mIHotelDetailPresenter;
    private IRoomOrderPresenter mIRoomOrderPresenter;
    private IGetOrderPresenter mIGetOrderPresenter;
    /**
     * The dialog now on screen; it is kept so it can be dismissed before a new one replaces it or
     * when the reservation is confirmed.
     */
    private Dialog mReserveRoomDialog;
    //预定对话框
    private ReserveDialog mReserveDialog;
    private SharedFileUtils mSharedFileUtils;
    /**
     * Member list for a new discussion; it is reused and cleared before each fill.
     */
    private List<String> targetIds = new ArrayList<>();
    private String mHotelName;
    /**
     * Intent extra key shared with HotelDataActivity, which reads the hotel name under it.
     */
    public static final String HOTEL_NAME = "HOTEL_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        // The same extra key is used when this page starts HotelDataActivity, so both pages read
        // one id.
        mHotelId = getIntent().getIntExtra("MIDNIGHT_ROOM_ID", -1);
        //加载数据
        mIHotelDetailPresenter.loadHotelDetail();
        //初始化预定对话框
        initDialog();
    }

    /**
     * Builds the three presenters and appends them to the given list, or to a new list when it is
     * null. Their fields are assigned only here, so this has to run before onCreate calls
     * loadHotelDetail.
     */
    @Override
    protected List createPresenter(List list) {
        if (null == list) {
            list = new ArrayList();
        }
        mIHotelDetailPresenter = new IHotelDetailPresenter(this);
        mIRoomOrderPresenter = new IRoomOrderPresenter(this);
        mIGetOrderPresenter = new IGetOrderPresenter(this);
        list.add(mIHotelDetailPresenter);
        list.add(mIRoomOrderPresenter);
        list.add(mIGetOrderPresenter);
        return list;
    }

    @Override
    public Integer getHotelId() {
        return mHotelId;
    }

    @Override
    public Integer getRoomId() {
        return mRoomId;
    }

    @Override
    public void initBanner(List<HotelDetailBean.UserAreaAdvertListBean> advertListBean) {
        mScaleBanner.setIndicatorVisible(false);
        mScaleBanner.setPages(advertListBean, new ScaleHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mScaleBanner.start();
    }

    @Override
    public void initInfo(HotelDetailBean hotelDetailBean) {
        // The name is kept in a field because the data page and the chat title use it later.
        mHotelName = hotelDetailBean.getHotelName();
        mTvHotelName.setText(mHotelName);
        mTvHotelAddress.setText(hotelDetailBean.getAddress());
    }

    @Override
    public void initFlow(List<HotelDetailBean.HotelInfosBean> hotelInfosBean) {
        // Each info entry gives one tag string, so the tags keep the list's order; an empty list
        // gives no tags.
        List<String> flowData = new ArrayList<>();
        for (int i = 0; i < hotelInfosBean.size(); i++) {
            flowData.add(hotelInfosBean.get(i).getConfig());
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(flowData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent but not attached, so it gets the
                // parent's layout params; the adapter adds it.
                TextView textView = (TextView) LayoutInflater.from(HotelActivity.this).inflate(R.layout.flow_text, mFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    @Override
    public void initRoomList(final List<HotelDetailBean.RoomTypeListBean> roomTypeListBean) {
        mRoomAdapter = new HotelRoomAdapter(this, roomTypeListBean);
        mRvRoom.setAdapter(mRoomAdapter);
        mRvRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRoomAdapter.setOnReserveListener(new HotelRoomAdapter.onReserveListener() {
            @Override
            public void onReserve(View view, int position) {
                // The id is stored before roomOrder runs; getRoomId returns this value.
                mRoomId = roomTypeListBean.get(position)
                        .getId();
                mIRoomOrderPresenter.roomOrder();
            }
        });
    }

    @Override
    public void showRoomOrderDialog(RoomOrderBean roomOrderBean) {
        // Closes a dialog that is still open so the field does not lose track of a visible window.
        if (null != mReserveRoomDialog) {
            mReserveRoomDialog.dismiss();
        }
        // mReserveDialog is set by initDialog in onCreate, and this line needs it.
        mReserveRoomDialog = mReserveDialog.createReserveRoomDialog(this, true, roomOrderBean);
        mReserveRoomDialog.show();
    }

    /*
    初始化预定对话框
     */
    private void initDialog() {
        mReserveDialog = new ReserveDialog();
        mReserveDialog.setOnSureReserveListener(new ReserveDialog.onSureReserveListener() {
            @Override
            public void onSureReserve(int roomNumber, int roomId) {
                // The room number and room id come from the dialog itself, not from mRoomId.
                if (null != mReserveRoomDialog) {
                    mReserveRoomDialog.dismiss();
                }
                // A stored user type of 3 only gets a toast and no order request.
                if (mSharedFileUtils.getInt("USER_TYPE") == 3) {
                    showToast("酒店用户不能预定房间");
                } else {
                    // A room number of zero sends no request.
                    if (roomNumber != 0) {
                        mIGetOrderPresenter.getOrder(roomNumber, roomId);
                    }
                }

            }
        });
    }

    @Override
    public void openOrderPage() {
        new IntentUtils.Builder(this).to(MyOrderActivity.class)
                .build()
                .start();
    }

    /**
     * Draws one banner page. createView keeps the image view in a field and onBind fills it, so
     * each holder must have createView called before onBind.
     */
    public class BannerViewHolder implements ScaleViewHolder<HotelDetailBean.UserAreaAdvertListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.scale_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.scaleBannerImage);
            return view;
        }

        @Override
        public void onBind(Context context, int i, HotelDetailBean.UserAreaAdvertListBean userAreaAdvertListBean) {
            ImageLoaderUtils.display(context, mImageView, userAreaAdvertListBean.getPath());
        }
    }

    @OnClick({R.id.ivBack, R.id.tvHotelName, R.id.tvChatMerchant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvHotelName:
                // Passes the hotel id and name on; mHotelName is still null if initInfo has not
                // yet run.
                new IntentUtils.Builder(this).to(HotelDataActivity.class)
                        .putExtra("MIDNIGHT_ROOM_ID", mHotelId)
                        .putExtra(HOTEL_NAME, mHotelName)
                        .build()
                        .start();
                break;
            case R.id.tvChatMerchant:
                createDiscuss();
                break;
        }
    }

    /**
     * The discussion id is cached under "RongId" plus the hotel id, so hotel 12 uses key
     * "RongId12". When nothing is stored (null or empty), a discussion is created with three
     * members: the current user, the hotel id as text, and "1". On success only the id is saved,
     * so a later tap takes the else branch and opens that discussion. Both branches use the title
     * of hotel name, "、", and the stored user name.
     */
    private void createDiscuss() {
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + mHotelId))) {
            // Clearing stops members from an earlier tap from being added again.
            targetIds.clear();
            targetIds.add(RongIM.getInstance()
                    .getCurrentUserId());
            targetIds.add(mHotelId + "");
            targetIds.add("1");
            RongIM.getInstance()
                    .createDiscussionChat(HotelActivity.this, targetIds, mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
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
                    .startDiscussionChat(HotelActivity.this, mSharedFileUtils.getString("RongId" + mHotelId), mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner also starts in initBanner; here it resumes paging when the page comes back to
        // the front.
        mScaleBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paging stops while the page is hidden.
        mScaleBanner.pause();
    }
}
