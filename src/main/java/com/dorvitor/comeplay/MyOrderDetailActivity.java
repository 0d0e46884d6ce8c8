/*
 * Displays one order's details, passed in through Intent extras, and lets the user open a group
 * chat about it. onCreate binds the views, creates the preferences helper, and then initView reads
 * every extra into a field and fills the text views. It substitutes a placeholder for a missing
 * contact name or phone and maps the numeric order state to a status label. Tapping the chat label
 * calls createDiscuss, which either creates a discussion and stores its id under a key built from
 * the buy id, or reopens the stored one.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.util.DateUtil;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.SharedFileUtils;
import com.dorvitor.libutil.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailActivity extends AppCompatActivity
{
    @Bind(R.id.ivUserHead)
    ImageView mIvUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvSellerName)
    TextView mTvSellerName;
    @Bind(R.id.tvSellerPhone)
    TextView mTvSellerPhone;
    @Bind(R.id.tvRoomType)
    TextView mTvRoomType;
    @Bind(R.id.tvRoomCount)
    TextView mTvRoomCount;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvOrderState)
    TextView mTvOrderState;

    private String mHotelName;
    private String mHotelAvatar;
    private long mDate;
    private String mContactName;
    private String mContactPhone;
    private String mBedName;
    private int mCount;
    private Double mPrice;
    private int mOrderState;
    /**
     * Created in onCreate before initView; createDiscuss reads and writes its chat ids through it.
     */
    private SharedFileUtils mSharedFileUtils;
    private int mBuyID;
    /**
     * Member list for discussion creation; it is cleared before each fill so that repeated taps do
     * not pile up ids.
     */
    private List<String> targetIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        initView();
    }

    private void initView()
    {
        mHotelName = getIntent().getStringExtra("HOTEL_NAME");
        mHotelAvatar = getIntent().getStringExtra("HOTEL_AVATAR");
        // A missing TIME yields 1 rather than 0, and that value still goes through stampToDate.
        mDate = getIntent().getLongExtra("TIME", 1);
        mContactName = getIntent().getStringExtra("CONTACT_NAME");
        mContactPhone = getIntent().getStringExtra("CONTACT_PHONE");
        // getDoubleExtra returns a primitive that is boxed into mPrice; a missing PRICE gives 0.0,
        // which shows as "￥0.0".
        mPrice = getIntent().getDoubleExtra("PRICE", 0);
        mCount = getIntent().getIntExtra("COUNT", 0);
        mBedName = getIntent().getStringExtra("BED_NAME");
        // -1 matches none of the cases below, so a missing state falls to the default label.
        mOrderState = getIntent().getIntExtra("ORDER_STATE", -1);
        mBuyID = getIntent().getIntExtra("BUY_ID", 0);

        ImageLoaderUtils.circleImagePlay(this, mIvUserHead, mHotelAvatar);
        mTvUserName.setText(mHotelName);
        mTvTime.setText(DateUtil.stampToDate(mDate));
        // TextUtils.isEmpty treats null and "" alike, so an absent extra and an empty one both get
        // the placeholder.
        if (!TextUtils.isEmpty(mContactName))
            mTvSellerName.setText(mContactName);
        else
            mTvSellerName.setText("未填写");

        if (!TextUtils.isEmpty(mContactPhone))
            mTvSellerPhone.setText(mContactPhone);
        else
            mTvSellerPhone.setText("未填写");


        mTvRoomType.setText(mBedName);
        // Concatenation turns the count into text, so 3 becomes "3"; passing the int itself would
        // make setText treat it as a string resource id.
        mTvRoomCount.setText(mCount + "");
        mTvPrice.setText("￥" + mPrice);

        // Only 0, 1, 2 and 4 have their own cases; any other value, including the -1 default,
        // shows the same text as case 2.
        switch (mOrderState)
        {
            case 0:
                mTvOrderState.setText("订单待确认");
                break;
            case 1:
                mTvOrderState.setText("订单已确认");
                break;
            case 2:
                mTvOrderState.setText("订单已关闭");
                break;
            case 4:
                mTvOrderState.setText("订单已完成");
                break;
            default:
                mTvOrderState.setText("订单已关闭");
                break;
        }

    }

    @OnClick({R.id.ivBack, R.id.tvChatSeller})
    public void onViewClicked(View view)
    {
        // Both ids reach here from the binder; any other id does nothing.
        switch (view.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvChatSeller:
                createDiscuss();
                break;
        }
    }

    private void createDiscuss()
    {
        // The stored id is kept per buy id, so mBuyID 42 looks up "RongId42"; an empty or absent
        // entry means no discussion has been saved for this order yet.
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + mBuyID)))
        {//第一步创建聊天
            targetIds.clear();
            // Members are the signed-in chat user, the buy id as a string and the fixed id "1";
            // the discussion title joins the hotel name and the stored user name.
            targetIds.add(RongIM.getInstance().getCurrentUserId());
            targetIds.add(mBuyID + "");
            targetIds.add("1");
            RongIM.getInstance().createDiscussionChat(MyOrderDetailActivity.this, targetIds, mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
                @Override
                public void onSuccess(String s)
                {//保存讨论组Id
                    // The new chat is open; later taps reopen it from the else branch.
                    mSharedFileUtils.putString("RongId" + mBuyID, s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode)
                {
                    // Nothing is saved on failure, so the next tap tries to create the discussion
                    // again.
                    ToastUtils.show(MyOrderDetailActivity.this, "创建聊天失败，请稍后再试");
                }
            });
        } else//第二步根据讨论组Id进行聊天
            RongIM.getInstance().startDiscussionChat(MyOrderDetailActivity.this, mSharedFileUtils.getString("RongId" + mBuyID), mHotelName + "、" + mSharedFileUtils.getString("USER_NAME"));

    }
}
