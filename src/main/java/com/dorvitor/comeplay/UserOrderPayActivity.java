/*
 * Shows a room-booking summary taken from intent extras, collects the guest's name and phone, and
 * drives payment by WeChat or Alipay through three presenters. A tap on pay starts the
 * order-update presenter. updateOrder opens a popup where the user picks a payment type, and that
 * choice starts the WeChat or Alipay presenter. The contract getters and validateInput supply
 * those presenters with the screen's input. gotoWxPay and gotoAliPay then hand off to the payment
 * SDKs. Alipay runs on a worker thread and posts its result back to mHandler, which refreshes the
 * order list on success.
 */
package com.dorvitor.comeplay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.kw.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvitor.comeplay.bean.PayResult;
import com.dorvitor.comeplay.bean.WxPayBean;
import com.dorvitor.comeplay.event.RefreshUserOrderEvent;
import com.dorvitor.comeplay.mvp.contract.IAliPayContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateOrderContract;
import com.dorvitor.comeplay.mvp.contract.IWxPayContract;
import com.dorvitor.comeplay.mvp.presenter.IAliPayPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateOrderPresenter;
import com.dorvitor.comeplay.mvp.presenter.IWxPayPresenter;
import com.dorvitor.comeplay.ui.PayPopWindow;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提交订单
 */

public class UserOrderPayActivity extends BaseActivity<IBaseContract.Presenter>
        implements IUpdateOrderContract.View, IWxPayContract.View, IAliPayContract.View {
    /**
     * Tags messages carrying an Alipay result; mHandler acts only on this what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Bind(R.id.ivHotelHead)
    ImageView mIvHotelHead;
    @Bind(R.id.tvHotelName)
    TextView mTvHotelName;
    @Bind(R.id.ivBed)
    ImageView mIvBed;
    @Bind(R.id.tvBedName)
    TextView mTvBedName;
    @Bind(R.id.tvBedNumber)
    TextView mTvBedNumber;
    @Bind(R.id.tvPriceConfirm)
    TextView mTvPriceConfirm;
    @Bind(R.id.etOrderName)
    EditText mEtOrderName;
    @Bind(R.id.etPhoneNumber)
    EditText mEtPhoneNumber;
    @Bind(R.id.tvShowPrice)
    TextView mTvShowPrice;
    @Bind(R.id.tvPay)
    TextView mTvPay;
    @Bind(R.id.rlAll)
    RelativeLayout mRlAll;

    /**
     * mPrice and mNumber are kept as strings because they are both shown as text and passed
     * straight into PayPopWindow.
     */
    private String mPrice;
    private String mNumber;
    private String mRoomName;
    /**
     * Set to -1 when the intent has no ORDER_ID; validateInput refuses to continue in that case.
     */
    private int mOrderId;
    private PayPopWindow mPayPopWindow;
    private IUpdateOrderPresenter mIUpdateOrderPresenter;
    private IWxPayPresenter mIWxPayPresenter;
    private IAliPayPresenter mIAliPayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_pay);
        // Binding must come after setContentView and before initData, which writes to the bound
        // views.
        ButterKnife.bind(this);
        initData();
        // Runs after initData, because the popup is built from mPrice, mRoomName and mNumber.
        initPayPopWindow();
    }

    @Override
    protected List<IBaseContract.Presenter> createPresenter(List<IBaseContract.Presenter> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mIUpdateOrderPresenter = new IUpdateOrderPresenter<>(this);
        mIWxPayPresenter = new IWxPayPresenter<>(this);
        mIAliPayPresenter = new IAliPayPresenter<>(this);
        list.add(mIUpdateOrderPresenter);
        list.add(mIWxPayPresenter);
        list.add(mIAliPayPresenter);
        return list;
    }

    private void initData() {
        mOrderId = getIntent().getIntExtra("ORDER_ID", -1);
        // Concatenating a double gives its Java text form, so a PRICE of 128 becomes "128.0" and
        // shows as "¥128.0"; a missing extra gives "0.0".
        mPrice = getIntent().getDoubleExtra("PRICE", 0) + "";
        // A COUNT of 2 becomes "2" and shows as "X2".
        mNumber = getIntent().getIntExtra("COUNT", 0) + "";
        mRoomName = getIntent().getStringExtra("BED_NAME");
        mTvHotelName.setText(getIntent().getStringExtra("HOTEL_NAME"));
        mTvBedName.setText(mRoomName);
        mTvBedNumber.setText("X" + mNumber);
        mTvPriceConfirm.setText("¥" + mPrice);
        // Reads PRICE again instead of using mPrice, which yields the same "128.0" text.
        mTvShowPrice.setText("总计¥" + getIntent().getDoubleExtra("PRICE", 0));
        ImageLoaderUtils.circleImagePlay(this, mIvHotelHead, getIntent().getStringExtra("HOTEL_AVATAR"));
        ImageLoaderUtils.display(this, mIvBed, getIntent().getStringExtra("BED_AVATAR"));
    }

    private void initPayPopWindow() {
        mPayPopWindow = new PayPopWindow(this, mPrice, mRoomName, mNumber);
        mPayPopWindow.setOnPayListener(new PayPopWindow.OnPayListener() {
            @Override
            public void onPay(int payType) {
                // The popup is dismissed before either payment flow begins.
                mPayPopWindow.onDismiss();
                // Type 1 means WeChat; any other value falls through to Alipay.
                if (payType == 1) {//微信支付
                    mIWxPayPresenter.gotoWxPay();
                } else {//阿里支付
                    mIAliPayPresenter.gotoAliPay();
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvPay:
                // Pay does not open payment directly; the order update goes first, and payment
                // starts from the updateOrder callback.
                mIUpdateOrderPresenter.updateOrder();
                break;
        }
    }

    @Override
    public void gotoWxPay(WxPayBean wxPayBean) {
        //微信支付开始
        IWXAPI api = WXAPIFactory.createWXAPI(UserOrderPayActivity.this,
                "YOUR_WECHAT_APP_ID");
        // The app id is registered with WeChat before sendReq uses the api object.
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxPayBean.getPartnerId();
        request.prepayId = wxPayBean.getPrepayId();
        // packageValue is the fixed value WeChat app payment expects; the partner, prepay, nonce,
        // timestamp and signature come from wxPayBean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
        // The screen closes right after the request is sent, so it never sees the WeChat outcome.
        finish();
        //微信支付结束
    }

    /**
     * The field initializer runs while the activity is constructed on the main thread. The
     * no-argument Handler therefore binds to the main looper, so handleMessage can show toasts and
     * finish the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // Only status "9000" counts as success here: the order list is told to
                        // refresh and the screen closes. Any other status, null included, shows a
                        // toast and keeps the screen open for another try.
                        RxBus.getInstance().send(new RefreshUserOrderEvent());//更新订单列表
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败，请重试");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    @Override
    public void gotoAliPay(final String payId) {
        // The payId from the presenter is passed unchanged as the complete order string for payV2.
        final String orderInfo = payId;   // 订单信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread;
                // true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(UserOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is posted to mHandler because the worker thread cannot touch the UI.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public boolean validateInput() {
        // Checks run in order (order id, then name, then phone); the first failure shows its toast
        // and returns false.
        if (mOrderId == -1) {
            showToast("订单异常,请稍后再试");
            return false;
        } else if (TextUtils.isEmpty(getPeople())) {
            showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入电话");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getPeople() {
        return mEtOrderName.getText().toString();
    }

    @Override
    public String getPhone() {
        return mEtPhoneNumber.getText().toString();
    }

    @Override
    public Integer getOrderId() {
        return mOrderId;
    }

    @Override
    public Long getPayId() {
        // Adding 0L widens the order id to long, so the pay id equals the order id, for example 57
        // becomes 57L.
        return mOrderId + 0L;
    }

    @Override
    public void updateOrder() {
        // Rebuilds the popup if it is missing, so this callback does not depend on
        // initPayPopWindow having run.
        if (mPayPopWindow == null) {
            mPayPopWindow = new PayPopWindow(this, mPrice, mRoomName, mNumber);
        }
        // The popup is shown anchored to the root layout mRlAll.
        mPayPopWindow.onShow(mRlAll);
    }
}
