/*
 * Shows one hotel order and lets the user accept or refuse it, or open a group chat with the
 * buyer. onCreate reads the buyer name, avatar, order id, status, creation time and origin from
 * intent extras, picks which status controls to show, and asks the detail presenter to load; the
 * presenter answers through showHotelOrderDetail, which fills the text fields and records the
 * buyer id. Accept and refuse go to the status presenter, whose callback updateRoomStatus swaps
 * the buttons for a label and broadcasts a refresh event tagged with the origin. The chat needs
 * the buyer id from a loaded detail and caches each created discussion id in shared storage.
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

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.bean.HotelOrderDetailBean;
import com.dorvitor.comeplay.event.RefreshHotelOrderEvent;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrderDetailContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateOrderStatusContract;
import com.dorvitor.comeplay.mvp.presenter.IGetHotelOrderDetailPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateOrderStatusPresenter;
import com.dorvitor.comeplay.util.DateUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 **/
public class HotelOrderDetailActivity extends BaseActivity implements IGetHotelOrderDetailContract.View, IUpdateOrderStatusContract.View {

    @Bind(R.id.tvSellerName)
    TextView mTvSellerName;
    @Bind(R.id.tvSellerPhone)
    TextView mTvSellerPhone;
    @Bind(R.id.tvRoomType)
    TextView mTvRoomType;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvReceiveOrder)
    TextView mTvReceiveOrder;
    @Bind(R.id.tvConfuseOrder)
    TextView mTvConfuseOrder;
    @Bind(R.id.tvHadReceive)
    TextView mTvHadReceive;
    @Bind(R.id.tvRoomCount)
    TextView mTvRoomCount;
    @Bind(R.id.ivUserHead)
    ImageView mIvUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.tvTime)
    TextView mTvTime;

    private IGetHotelOrderDetailPresenter mIGetHotelOrderDetailPresenter;
    private IUpdateOrderStatusPresenter mIUpdateOrderStatusPresenter;
    private String mBuyerName;
    private String mBuyerHead;
    /**
     * -1 marks an id that was not passed in; getOrderId hands it on as -1L.
     */
    private int mOrderId = -1;
    /**
     * Codes read in onCreate are 0, 1, 2 and 4, going by the labels they show; -1 means no extra
     * was passed.
     */
    private int mOrderStatus = -1;
    private long mCreateTime;
    /**
     * Read from COME_FROM and carried unchanged into the RefreshHotelOrderEvent sent after a
     * status change.
     */
    private int mComeFrom;
    private int mBuyerId = -1;
    //融云
    private SharedFileUtils mSharedFileUtils;
    /**
     * Reused for each chat creation; createDiscuss clears it before filling, so repeated taps do
     * not pile up ids.
     */
    private List<String> targetIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order_detail);
        // Binding must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        mBuyerName = getIntent().getStringExtra("BUYER_NAME");
        mBuyerHead = getIntent().getStringExtra("BUYER_HEAD");
        mOrderId = getIntent().getIntExtra("ORDER_ID", -1);
        mOrderStatus = getIntent().getIntExtra("ORDER_STATUS", -1);
        // A missing CREATE_TIME gives 0, which stampToDate then formats like any other stamp.
        mCreateTime = getIntent().getLongExtra("CREATE_TIME", new Long("0"));
        mComeFrom = getIntent().getIntExtra("COME_FROM", -1);
        // Status 0 shows accept and refuse; 1, 2 and 4 show one fixed label instead; any other
        // value, including the -1 default, leaves all three as the layout set them.
        if (mOrderStatus == 0) {
            mTvReceiveOrder.setVisibility(View.VISIBLE);
            mTvConfuseOrder.setVisibility(View.VISIBLE);
        } else if (mOrderStatus == 1) {
            mTvHadReceive.setVisibility(View.VISIBLE);
            mTvHadReceive.setText("已接受预订");
        } else if (mOrderStatus == 2) {
            mTvHadReceive.setVisibility(View.VISIBLE);
            mTvHadReceive.setText("订单已关闭");
        } else if (mOrderStatus == 4) {
            mTvHadReceive.setVisibility(View.VISIBLE);
            mTvHadReceive.setText("订单已付款");
        }
        // mIGetHotelOrderDetailPresenter is assigned only in createPresenter, so that must have
        // run before this line.
        mIGetHotelOrderDetailPresenter.showHotelOrderDetail();
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIGetHotelOrderDetailPresenter = new IGetHotelOrderDetailPresenter(this);
        mIUpdateOrderStatusPresenter = new IUpdateOrderStatusPresenter(this);
        presenters.add(mIGetHotelOrderDetailPresenter);
        presenters.add(mIUpdateOrderStatusPresenter);
        return presenters;
    }

    @Override
    public Long getOrderId() {
        // Goes through a string: 42 becomes "42" and then 42L, and the -1 default becomes -1L.
        return Long.valueOf(mOrderId+"");
    }

    @Override
    public void showHotelOrderDetail(HotelOrderDetailBean hotelOrderDetailBean) {
        // Time, name and avatar come from the intent extras, not from the loaded bean.
        mTvTime.setText(DateUtil.stampToDate(mCreateTime));
        mTvUserName.setText(mBuyerName);
        ImageLoaderUtils.circleImagePlay(this, mIvUserHead, mBuyerHead);

        // A null or empty contact shows the 未填写 placeholder instead of a blank.
        if (!TextUtils.isEmpty(hotelOrderDetailBean.getContactPeople())) {
            mTvSellerName.setText(hotelOrderDetailBean.getContactPeople());
        } else {
            mTvSellerName.setText("未填写");
        }
        if (!TextUtils.isEmpty(hotelOrderDetailBean.getContactPhone())) {
            mTvSellerPhone.setText(hotelOrderDetailBean.getContactPhone());
        } else {
            mTvSellerPhone.setText("未填写");
        }
        mTvRoomType.setText(hotelOrderDetailBean.getAprtmentType());
        // Appending "" makes the count text; a bare int passed to setText would be read as a
        // string resource id.
        mTvRoomCount.setText(hotelOrderDetailBean.getCount() + "");
        mTvPrice.setText("￥" + hotelOrderDetailBean.getAmount());
        // The chat key in createDiscuss depends on this value. Until a detail has loaded it stays
        // -1, and the chat does not open.
        mBuyerId = hotelOrderDetailBean.getBuyerId();
    }

    @OnClick({R.id.ivBack, R.id.tvReceiveOrder, R.id.tvConfuseOrder, R.id.tvChatSeller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvReceiveOrder:
                // Operation type 1 accepts and 2 refuses; the callback updateRoomStatus treats 1
                // as accepted and any other value as closed.
                mIUpdateOrderStatusPresenter.updateRoomStatus(getOrderId(), 1);
                break;
            case R.id.tvConfuseOrder:
                mIUpdateOrderStatusPresenter.updateRoomStatus(getOrderId(), 2);
                break;
            case R.id.tvChatSeller:
                createDiscuss();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateRoomStatus(Long orderId, Integer operationType) {
        // Both branches hide accept and refuse, so the order cannot be changed again from this
        // screen; only the label text differs.
        if (operationType.intValue() == 1) {
            mTvHadReceive.setVisibility(View.VISIBLE);
            mTvReceiveOrder.setVisibility(View.GONE);
            mTvConfuseOrder.setVisibility(View.GONE);
            mTvHadReceive.setText("已接受预订");
        } else {
            mTvHadReceive.setVisibility(View.VISIBLE);
            mTvReceiveOrder.setVisibility(View.GONE);
            mTvConfuseOrder.setVisibility(View.GONE);
            mTvHadReceive.setText("订单已关闭");
        }
        // Broadcast on RxBus after the views are updated, tagged with the mComeFrom value from the
        // intent.
        RxBus.getInstance().send(new RefreshHotelOrderEvent(mComeFrom));
    }

    /**
     * 创建讨论组
     */
    private void createDiscuss() {
        if (mBuyerId == -1) {
            return;
        }
        // The discussion id is cached per buyer under "RongId" plus the id, e.g. "RongId15" for
        // buyer 15; an empty entry means none has been created yet.
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + mBuyerId))) {
            targetIds.clear();
            targetIds.add(RongIM.getInstance().getCurrentUserId());
            targetIds.add(mBuyerId + "");
            // The member list always has three entries: the current user, the buyer id as text,
            // and the fixed id "1".
            targetIds.add("1");
            // The title joins the buyer name and the stored USER_NAME with 、. The id is saved only
            // in onSuccess, so after a failure the next tap tries to create the discussion again.
            RongIM.getInstance().createDiscussionChat(this, targetIds, mBuyerName + "、" + mSharedFileUtils.getString("USER_NAME"),
                    new RongIMClient.CreateDiscussionCallback() {
                        @Override
                        public void onSuccess(String discussionId) {
                            mSharedFileUtils.putString("RongId" + mBuyerId, discussionId);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            showToast("创建聊天失败，请稍后再试");
                        }
                    });
        } else {
            // Reopens the cached discussion, building the title the same way as at creation.
            RongIM.getInstance().startDiscussionChat(this, mSharedFileUtils.getString("RongId" + mBuyerId), mBuyerName + "、" + mSharedFileUtils.getString("USER_NAME"));
        }
    }
}
