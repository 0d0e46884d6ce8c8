/*
 * Shows one room listing with its photo, price, equipment tags and listed or unlisted state, and
 * lets the user toggle that state or open the editor. onCreate reads the room id and origin from
 * the intent, asks the detail presenter to load, and subscribes to RefreshHotelInfoEvent so the
 * detail reloads when an event with origin 1 arrives; onDestroy drops that subscription.
 * showApartmentDetail fills the views and sets mStatus to the opposite of the loaded state, which
 * is what the toggle button sends. The status presenter's callback flips mStatus and broadcasts
 * RefreshHotelStatusEvent.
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

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.event.RefreshHotelInfoEvent;
import com.dorvitor.comeplay.event.RefreshHotelStatusEvent;
import com.dorvitor.comeplay.mvp.contract.IApartmentDetailContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateRoomStatusContract;
import com.dorvitor.comeplay.mvp.presenter.IApartmentDetailPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateRoomStatusPresenter;
import com.dorvitor.comeplay.util.DateUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下架详情
 **/
public class HotelStatusDetailActivity extends BaseActivity implements IApartmentDetailContract.View, IUpdateRoomStatusContract.View {

    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvRoomName)
    TextView mTvRoomName;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.ivRoomPhoto)
    ImageView mIvRoomPhoto;
    @Bind(R.id.tvTips)
    TextView mTvTips;
    @Bind(R.id.tvShowPutOn)
    TextView mTvShowPutOn;
    @Bind(R.id.tvShowPutOff)
    TextView mTvShowPutOff;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.tvEdit)
    TextView mTvEdit;
    @Bind(R.id.tvChangeStatus)
    TextView mTvChangeStatus;

    private IApartmentDetailPresenter mIApartmentDetailPresenter;
    private IUpdateRoomStatusPresenter mIUpdateRoomStatusPresenter;
    private int mRoomId, mComeFrom;
    /**
     * Always the inverse of the shown state: false while listed, true while unlisted. It is sent
     * as the requested status on the next toggle.
     */
    private boolean mStatus;
    /**
     * Holds the RxBus subscription so onDestroy can drop it.
     */
    private CompositeDisposable mDisposables;
    public static final String COME_FROM_INFO = "COME_FROM_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_put_on_detail);
        ButterKnife.bind(this);
        mRoomId = getIntent().getIntExtra("ROOM_ID", -1);
        mComeFrom = getIntent().getIntExtra("COME_FROM", -1);
        // mIApartmentDetailPresenter is assigned only in createPresenter, so that must have run
        // before this call.
        mIApartmentDetailPresenter.showApartmentDetail();
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(RefreshHotelInfoEvent.class, new Consumer<RefreshHotelInfoEvent>() {
            @Override
            public void accept(RefreshHotelInfoEvent refreshHotelInfoEvent) throws Exception {
                // Only events tagged 1 trigger a reload; the edit button passes COME_FROM_INFO 1
                // to the editor.
                if (refreshHotelInfoEvent.getComeFrom() == 1) {
                    mIApartmentDetailPresenter.showApartmentDetail();
                }
            }
        }));
    }


    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIApartmentDetailPresenter = new IApartmentDetailPresenter(this);
        mIUpdateRoomStatusPresenter = new IUpdateRoomStatusPresenter(this);
        presenters.add(mIApartmentDetailPresenter);
        presenters.add(mIUpdateRoomStatusPresenter);
        return presenters;
    }

    @Override
    public Integer getRoomId() {
        // Auto-boxed; -1 when ROOM_ID was not passed.
        return mRoomId;
    }

    @Override
    public void showApartmentDetail(final RoomBean hotelOrderDetailBean) {
        mTvTime.setText(DateUtil.stampToDate(hotelOrderDetailBean.getCreateTime()));
        mTvRoomName.setText(hotelOrderDetailBean.getName());
        mTvPrice.setText("￥" + hotelOrderDetailBean.getPrice());
        mTvTips.setText(hotelOrderDetailBean.getInfo());
        if (!TextUtils.isEmpty(hotelOrderDetailBean.getImageUrl())) {
            // The image field is a comma-separated list and only the first entry is shown:
            // "a.jpg,b.jpg" displays a.jpg.
            String[] des = hotelOrderDetailBean.getImageUrl().split(",");
            ImageLoaderUtils.display(HotelStatusDetailActivity.this, mIvRoomPhoto, des[0]);
        }
        if (!TextUtils.isEmpty(hotelOrderDetailBean.getEquipment())) {
            // Each comma-separated entry becomes one tag, so "wifi,tv" gives two tags; a fresh
            // adapter replaces the earlier tags on reload.
            String[] des = hotelOrderDetailBean.getEquipment().split(",");
            final List<String> flowData = new ArrayList<>();
            for (int i = 0; i < des.length; i++) {
                flowData.add(des[i]);
            }
            mFlowLayout.setAdapter(new TagAdapter<String>(flowData) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating against the flow layout with attachToRoot false gives the tag its
                    // layout params while leaving the adding to TagFlowLayout.
                    TextView tv = (TextView) LayoutInflater.from(HotelStatusDetailActivity.this).inflate(R.layout.flow_text,
                            mFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            // Clears tags left from an earlier load when the equipment is now empty.
            mFlowLayout.removeAllViews();
        }
        // A listed room shows the listed label and offers 下架, with mStatus set false so the next
        // click asks for that change; an unlisted room is the mirror case.
        if (hotelOrderDetailBean.isStatus()) {
            mStatus = false;
            mTvShowPutOn.setVisibility(View.VISIBLE);
            mTvShowPutOff.setVisibility(View.GONE);
            mTvChangeStatus.setText("下架");
        } else {
            mStatus = true;
            mTvShowPutOn.setVisibility(View.GONE);
            mTvShowPutOff.setVisibility(View.VISIBLE);
            mTvChangeStatus.setText("上架");
        }
    }

    @OnClick({R.id.ivBack, R.id.tvChangeStatus, R.id.tvEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvChangeStatus:
                // Sends mStatus, the target state, with -1 as the position argument.
                mIUpdateRoomStatusPresenter.updateRoomStatus(mRoomId, mStatus, -1);
                break;
            case R.id.tvEdit:
                // Opens the editor for this room and passes COME_FROM_INFO 1, the tag this
                // screen's RxBus handler reloads on.
                new IntentUtils.Builder(this).to(ReleaseRoomActivity.class).putExtra("ROOM_ID", mRoomId).putExtra("COME_FROM", mComeFrom).putExtra("COME_FROM_INFO", 1).build().start();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateRoomStatus(int roomId, boolean status, int position) {
        // Flips the stored value instead of reading the status argument. Trace: listed, so mStatus
        // false; the request sends false; the flip makes it true, showing unlisted, the button 上架
        // and the toast 下架.
        mStatus = !mStatus;
        if (mStatus) {
            mTvShowPutOn.setVisibility(View.GONE);
            mTvShowPutOff.setVisibility(View.VISIBLE);
            mTvChangeStatus.setText("上架");
            showToast("下架");
        } else {
            mTvShowPutOn.setVisibility(View.VISIBLE);
            mTvShowPutOff.setVisibility(View.GONE);
            mTvChangeStatus.setText("下架");
            showToast("上架");
        }
        // Broadcast after the views change, tagged with the mComeFrom value from the intent.
        RxBus.getInstance().send(new RefreshHotelStatusEvent(mComeFrom));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the RxBus subscription before the activity is torn down, so no later
        // event calls the presenter from this screen.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroy();
    }
}
