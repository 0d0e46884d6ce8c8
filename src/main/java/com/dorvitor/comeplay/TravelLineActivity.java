/*
 * Shows a travel agency's line list for one destination, and for each line a month-by-month
 * departure calendar with prices for the chosen traveller type. onCreate reads ids from the intent
 * and asks the travel-line presenter for data. showTravelLine fills the header and the list, and a
 * list item's show-line action asks for that line's calendar months. showCalendar then builds the
 * month tabs and requests day details, and showLineCalendarDetail fills and reveals the calendar
 * panel. The selected line, year, month and traveller type sit in fields shared by the tab
 * listener, the radio group and every detail request. Sharing goes through a popup, the share
 * presenter and the social share SDK, and the chat button opens or creates a discussion with the
 * agency.
 */
package com.dorvitor.comeplay;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.liblinecalendar.MNCalendar;
import com.example.liblinecalendar.model.MNCalendarEventModel;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dorvitor.comeplay.adapter.TravelLineAdapter;
import com.dorvitor.comeplay.bean.LineCalendarBean;
import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.bean.TravelLineBean;
import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarContract;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarDetailContract;
import com.dorvitor.comeplay.mvp.contract.IGetTravelLineContract;
import com.dorvitor.comeplay.mvp.contract.ITravelLinePageShareContract;
import com.dorvitor.comeplay.mvp.presenter.IGetLineCalendarDetailPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetLineCalendarPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetTravelLinePresenter;
import com.dorvitor.comeplay.mvp.presenter.ITravelLinePageSharePresenter;
import com.dorvitor.comeplay.ui.SharePopWindow;
import com.dorvitor.comeplay.ui.SureDialog;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.DateConvertorUtils;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;
import com.dorvitor.libutil.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class TravelLineActivity extends BaseActivity implements IGetTravelLineContract.View,
        ITravelLinePageShareContract.View, IGetLineCalendarContract.View, IGetLineCalendarDetailContract.View {
    /**
     * Month-only pattern that turns mCheckYear and mCheckMonth into the date the calendar opens
     * on. A single-digit month such as 3 still parses, because the separator lets MM take one
     * digit.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    /**
     * Parses the text from DateConvertorUtils.getTimestampString into event dates. That text must
     * be in year-month-day form, or a ParseException is thrown and caught for that entry.
     */
    private static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Intent extra keys for the detail screens started from a list item's detail action.
     */
    public static final String LINE_PDF_URL = "LINE_PDF_URL";
    public static final String SHARE_DETAIL_URL="SHARE_DETAIL_URL";
    public static final String SHARE_DETAIL_Title="SHARE_DETAIL_Title";
    public static final String SHARE_DETAIL_THUMB="SHARE_DETAIL_THUMB";
    public static final String SHARE_DETAIL_DES="SHARE_DETAIL_DES";
    /**
     * Traveller type sent with each calendar-detail request. The radio group maps its three
     * buttons to these values.
     */
    public static final int ADULT_TYPE = 1;// 成人类型
    public static final int CHILD_TYPE = 2;// 儿童类型
    public static final int BABY_TYPE = 4;// 婴儿类型

    @Bind(R.id.ivAgencyBgPhoto)
    ImageView mIvAgencyBgPhoto;
    @Bind(R.id.LineTitle)
    TextView mLineTitle;
    @Bind(R.id.tvAgencyName)
    TextView mTvAgencyName;
    @Bind(R.id.rvTravelLine)
    RecyclerView mRvTravelLine;
    @Bind(R.id.llAll)
    LinearLayout mLlAll;
    @Bind(R.id.LineTime)
    TextView mLineTime;
    @Bind(R.id.llNoData)
    LinearLayout mLlNoData;
    @Bind(R.id.rlCalendar)
    RelativeLayout mRlCalendar;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.rbAdult)
    RadioButton mRbAdult;
    @Bind(R.id.rbChild)
    RadioButton mRbChild;
    @Bind(R.id.rbBaby)
    RadioButton mRbBaby;
    @Bind(R.id.calendar)
    MNCalendar mCalendar;
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;

    private IGetTravelLinePresenter mIGetTravelLinePresenter;
    private ITravelLinePageSharePresenter mITravelLinePageSharePresenter;
    private IGetLineCalendarPresenter mIGetLineCalendarPresenter;
    private IGetLineCalendarDetailPresenter mIGetLineCalendarDetailPresenter;
    /**
     * Ids from the launching intent, or -1 when an extra is absent. mTravelAgencyId and mAreaId
     * are exposed to the travel-line presenter through the View getters.
     */
    private int mTravelAgencyId = -1,mAreaId = -1,mCustomId = -1;
    /**
     * Line whose calendar is open. showCalendar sets it, and tab and radio changes reuse it.
     */
    private int mLineId;
    /**
     * Year and month of the tab in view. showLineCalendarDetail rebuilds the displayed month from
     * these, so they must be set before each detail request.
     */
    private int mCheckYear;
    private int mCheckMonth;
    private int mCheckType = ADULT_TYPE;
    private Dialog mSureDialog;
    private UMShareListener shareListener;
    private SharePopWindow mSharePopWindow;
    private ArrayList<MNCalendarEventModel> mEventData;
    /**
     * mShareTitle is the line name followed by its date text. mShareChildTitle is the first list
     * item's name and serves as the share description.
     */
    private String mShareTitle,mShareChildTitle;
    private String mShareThumbUrl;
    /**
     * Agency id as text. It is used as a discussion member and as the suffix of the cached
     * discussion key.
     */
    private String mAgencyId;
    private String mAgencyName;
    private SharedFileUtils mSharedFileUtils;
    private TravelLineAdapter mTravelLineAdapter;
    /**
     * Member list for a new discussion, cleared before each creation attempt.
     */
    private List<String> targetIds;

    /**
     * The extras are read before getTravelLine runs, so the contract getters already return the
     * intent's ids when the presenter starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_line);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        mTravelAgencyId = getIntent().getIntExtra("TRAVEL_ID",-1);
        mAreaId = getIntent().getIntExtra("DESTINATION_ID",-1);
        mAgencyId = getIntent().getStringExtra("AGENCY_ID");
        mAgencyName = getIntent().getStringExtra("AGENCY_Name");
        mCustomId = getIntent().getIntExtra("CUSTOM_ID",-1);

        targetIds = new ArrayList<>();
        // The callback only reports each stage of a share with a toast. It is attached to every
        // ShareAction built in share.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showToast("正在分享中，请稍等");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                showToast("取消分享");
            }
        };
        // createPresenter is the only place this presenter is assigned, so it must have run before
        // this line.
        mIGetTravelLinePresenter.getTravelLine();

        initRadioGroup();

        initSharePop();
    }

    /**
     * 初始化 radiogroup 控件
     */
    private void initRadioGroup() {
        // Each button change stores the new type and requests details again for the current line,
        // year and month. The listener fires only when the checked button changes, so setting the
        // button that is already checked sends no request.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                switch (id) {
                    case R.id.rbAdult:// 成人
                        mCheckType = ADULT_TYPE;
                        mIGetLineCalendarDetailPresenter.showLineCalendarDetail(mLineId, mCheckYear, mCheckMonth, mCheckType);
                        break;
                    case R.id.rbChild:// 儿童
                        mCheckType = CHILD_TYPE;
                        mIGetLineCalendarDetailPresenter.showLineCalendarDetail(mLineId, mCheckYear, mCheckMonth, mCheckType);

                        break;
                    case R.id.rbBaby:// 婴儿
                        mCheckType = BABY_TYPE;
                        mIGetLineCalendarDetailPresenter.showLineCalendarDetail(mLineId, mCheckYear, mCheckMonth, mCheckType);
                        break;
                }
            }

        });
    }

    /**
     * Creates the four presenters, each with this activity as its view, and appends them to the
     * given list, or to a new list when the argument is null. The list is returned to the caller.
     * This is the only place the presenter fields are set.
     */
    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        mIGetTravelLinePresenter = new IGetTravelLinePresenter<>(this);
        mITravelLinePageSharePresenter = new ITravelLinePageSharePresenter<>(this);
        mIGetLineCalendarPresenter = new IGetLineCalendarPresenter<>(this);
        mIGetLineCalendarDetailPresenter = new IGetLineCalendarDetailPresenter<>(this);
        presenters.add(mIGetTravelLinePresenter);
        presenters.add(mITravelLinePageSharePresenter);
        presenters.add(mIGetLineCalendarPresenter);
        presenters.add(mIGetLineCalendarDetailPresenter);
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

    /**
     * Fills the header, then either shows the empty-state layout or installs a new adapter over
     * the line list. The click listeners read from the travelLineBean captured here, so each
     * position indexes this response's list.
     */
    @Override
    public void showTravelLine(final TravelLineBean travelLineBean) {
        mLineTitle.setText(travelLineBean.getName());
        mLineTime.setText(travelLineBean.getDate());
        mTvAgencyName.setText(mAgencyName);
        mShareThumbUrl = travelLineBean.getPath();
        // Name and date text are joined with no separator, so a name "A" with a date "B" gives
        // "AB". The share card and the detail screens both use this title.
        mShareTitle = travelLineBean.getName()+travelLineBean.getDate();
        ImageLoaderUtils.display(this, mIvAgencyBgPhoto, travelLineBean.getPath());
        if (travelLineBean.getLineResponseBeanForh5List().size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
            mRvTravelLine.setVisibility(View.GONE);

        } else {
            mLlNoData.setVisibility(View.GONE);
            mRvTravelLine.setVisibility(View.VISIBLE);
            if (travelLineBean.getLineResponseBeanForh5List() != null && travelLineBean.getLineResponseBeanForh5List().size()>0){
                mShareChildTitle = travelLineBean.getLineResponseBeanForh5List().get(0).getName();
            }else {
                mShareChildTitle = "";
            }
            mTravelLineAdapter = new TravelLineAdapter(this, travelLineBean.getLineResponseBeanForh5List());
            mRvTravelLine.setAdapter(mTravelLineAdapter);
            mRvTravelLine.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            // 详情点击事件
            mTravelLineAdapter.setOnDetailClickListener(new TravelLineAdapter.onDetailClickListener() {
                @Override
                public void onDetailClick(View view, int position) {
                    String pdfUrl = travelLineBean.getLineResponseBeanForh5List().get(position).getDetailPath();
                    String H5Url = travelLineBean.getLineResponseBeanForh5List().get(position).getDetailUrl();
                    String shareUrl = travelLineBean.getLineResponseBeanForh5List().get(position).getQrCodeUrl();
                    // Order of choice: a non-empty PDF path opens the PDF screen. Failing that, a
                    // detail URL opens the PDF screen when it ends in ".pdf" and the web share
                    // screen otherwise. With neither, a toast is shown. All three screens get the
                    // same share extras.
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        //启动查看PDF的页面
                        new IntentUtils.Builder(TravelLineActivity.this)
                                .to(TravelLineDetailActivity.class)
                                .putExtra(LINE_PDF_URL, pdfUrl)
                                .putExtra(SHARE_DETAIL_URL,shareUrl)
                                .putExtra(SHARE_DETAIL_Title, mShareTitle)
                                .putExtra(SHARE_DETAIL_THUMB, mShareThumbUrl)
                                .putExtra(SHARE_DETAIL_DES, travelLineBean.getLineResponseBeanForh5List().get(position).getName())
                                .build().start();
                    } else if (!TextUtils.isEmpty(H5Url)) {
                        if (H5Url.endsWith(".pdf")) {
                            new IntentUtils.Builder(TravelLineActivity.this)
                                    .to(TravelLineDetailActivity.class)
                                    .putExtra(LINE_PDF_URL, H5Url)
                                    .putExtra(SHARE_DETAIL_URL,shareUrl)
                                    .putExtra(SHARE_DETAIL_Title, mShareTitle)
                                    .putExtra(SHARE_DETAIL_THUMB, mShareThumbUrl)
                                    .putExtra(SHARE_DETAIL_DES, travelLineBean.getLineResponseBeanForh5List().get(position).getName())
                                    .build()
                                    .start();
                        } else {
                            new IntentUtils.Builder(TravelLineActivity.this)
                                    .to(TravelLineDetailShareActivity.class)
                                    .putExtra("KEY_URL", H5Url)
                                    .putExtra(SHARE_DETAIL_URL,shareUrl)
                                    .putExtra(SHARE_DETAIL_Title, mShareTitle)
                                    .putExtra(SHARE_DETAIL_THUMB, mShareThumbUrl)
                                    .putExtra(SHARE_DETAIL_DES, travelLineBean.getLineResponseBeanForh5List().get(position).getName())
                                    .build().start();
                        }
                    } else {
                        showToast("暂无数据");
                    }

                }
            });
            mTravelLineAdapter.setOnShowLineClickListener(new TravelLineAdapter.onShowLineClickListener() {
                @Override
                public void onShowLineClick(View view, int position) {
                    // Requests the month list for the tapped line's id.
                    mIGetLineCalendarPresenter.showCalendar(travelLineBean.getLineResponseBeanForh5List().get(position).getId());
                }
            });
        }
    }

    /**
     * Resets the view to the first month and the adult type, builds one tab per month entry
     * labelled with the month number and a month suffix, then requests details for the first
     * month.
     */
    @Override
    public void showCalendar(Integer lineId, final List<LineCalendarBean> lineCalendarBeans) {
        // This reset runs before setTabData, so it only touches tabs left over from a line shown
        // earlier.
        if (mCommonTabLayout != null && mCommonTabLayout.getTabCount() > 0) {
            mCommonTabLayout.setCurrentTab(0);
        }
        mLineId = lineId;
        // 设置无论何时重新打开，第一个tab必须选中
        if (lineCalendarBeans != null) {
            // The first entry supplies the opening year and month. An empty list throws
            // IndexOutOfBoundsException here.
            mCheckYear = Integer.valueOf(lineCalendarBeans.get(0).getYear());
            mCheckMonth = lineCalendarBeans.get(0).getMonth();
        }
        // 设置成人/儿童默认选中. Set after the new line's month, as checking a type asks for that
        // month's detail.
        mCheckType = ADULT_TYPE;
        mRbAdult.setChecked(true);
        // 加载 calendar tab
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        int i;
        for (i = 0; i < lineCalendarBeans.size(); i++) {
            mTabEntities.add(new TabEntity(lineCalendarBeans.get(i).getMonth() + "月", 0, 0));
        }
        final String[] titles = new String[lineCalendarBeans.size()];
        for (i = 0; i < lineCalendarBeans.size(); i++) {
            titles[i] = lineCalendarBeans.get(i).getMonth() + "月";
        }
        mCommonTabLayout.setTabData(mTabEntities);

        // Selecting a new tab stores its year and month and requests that month's details with the
        // current type. Reselecting the same tab does nothing.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCheckYear = Integer.valueOf(lineCalendarBeans.get(position).getYear());
                mCheckMonth = lineCalendarBeans.get(position).getMonth();
                mIGetLineCalendarDetailPresenter.showLineCalendarDetail(mLineId, mCheckYear, mCheckMonth, mCheckType);
            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        // Loads the opening month with the adult type. The radio change above makes its own
        // request only when a different type was checked before.
        mIGetLineCalendarDetailPresenter.showLineCalendarDetail(mLineId, mCheckYear, mCheckMonth, mCheckType);

    }

    @Override
    public void showTip() {
        showSureDialog("提示", "该线路暂无团期信息");
    }

    /**
     * Dismisses any earlier dialog before replacing it. This keeps a single prompt on screen and
     * leaves mSureDialog pointing at the latest one for its button and for onDestroy.
     */
    private void showSureDialog(String title, String content) {
        if (mSureDialog != null) {
            mSureDialog.dismiss();
        }
        mSureDialog = SureDialog.createSureDialog(this, title, content, false, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureDialog.dismiss();
            }
        });
        mSureDialog.show();
    }

    /**
     * Moves the calendar to the stored year and month. Each detail then becomes an event carrying
     * its day, inventory count, price and settlement price as display text; a null or empty list
     * clears the events instead. Finally the panel is shown and the loading indicator is
     * dismissed.
     */
    @Override
    public void showLineCalendarDetail(List<LineCalendarDetailBean> lineCalendarDetailBeans) {
        String newDateString = mCheckYear + "-" + mCheckMonth;
        Date date = null;
        try {
            date = sdf.parse(newDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCalendar.setCurrentDate(date);
        if (lineCalendarDetailBeans != null && lineCalendarDetailBeans.size() > 0) {
            mEventData = new ArrayList<>();
            for (int i = 0; i < lineCalendarDetailBeans.size(); i++) {
                MNCalendarEventModel mnCalendarEventModel = null;
                LineCalendarDetailBean lineCalendarDetailBean = lineCalendarDetailBeans.get(i);
                try {
                    // The detail date goes through DateConvertorUtils.getTimestampString before
                    // parsing. On a ParseException the stack trace is printed and the loop goes on
                    // to the next entry.
                    mnCalendarEventModel = new MNCalendarEventModel(sdf_yyy_MM_dd.parse(DateConvertorUtils.getTimestampString(lineCalendarDetailBean.getDate())),
                            lineCalendarDetailBean.getInventory() + "件",
                            "￥" + lineCalendarDetailBean.getPrice(),
                            "￥" + lineCalendarDetailBean.getSettlementPrice());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mEventData.add(mnCalendarEventModel);
            }
            try {
                mCalendar.setEventDatas(mEventData);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Passing null clears any events left from an earlier month or type.
                mCalendar.setEventDatas(null);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mRlCalendar.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    /**
     * 初始化 分享弹窗
     */
    private void initSharePop() {
        // 分享弹窗
        mSharePopWindow = new SharePopWindow(TravelLineActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                mITravelLinePageSharePresenter.share(SHARE_MEDIA.WEIXIN);
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                mITravelLinePageSharePresenter.share(SHARE_MEDIA.QQ);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                mITravelLinePageSharePresenter.share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

    }

    /**
     * Shares the returned H5 link as a web card. The card uses mShareTitle plus a suffix, the
     * list's thumbnail and the first item's name; an empty link shows a failure toast instead.
     * These values are set in showTravelLine, so they stay null until the list has loaded.
     */
    @Override
    public void share(TravelLinePageShareBean travelLinePageShareBean, SHARE_MEDIA share_media) {
        if(! TextUtils.isEmpty(travelLinePageShareBean.getH5())) {
            UMWeb web = new UMWeb(travelLinePageShareBean.getH5());
            web.setTitle(mShareTitle + "(更新)");//标题
            web.setThumb(new UMImage(this, mShareThumbUrl));  //缩略图
            web.setDescription(mShareChildTitle);//描述
            new ShareAction(this).setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }else {
            showToast("分享失败，请稍后再试");
        }
    }

    @Override
    public void showWebView(String url) {

    }

    /**
     * Dispatches on the view id. Back finishes the activity, share opens the popup anchored on
     * mLlAll, the chat button shows a toast and opens the discussion, and close hides the calendar
     * panel. rlCalendar is bound here but has no case, so its listener takes the tap and does
     * nothing more.
     */
    @OnClick({R.id.ivBack, R.id.ivShare, R.id.tvChatMerchant,R.id.ivClose,R.id.rlCalendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                mSharePopWindow.onShow(mLlAll);
                break;
            case R.id.tvChatMerchant:
                ToastUtils.show(this, "联系商家");
                createDiscuss();
                break;
            case R.id.ivClose:
                mRlCalendar.setVisibility(View.GONE);
                break;
        }
    }
    private void createDiscuss() {
        // Discussion ids are cached in shared preferences under "RongId" plus the agency id. Only
        // the first tap creates a discussion, which opens it; a successful creation stores the id
        // that later taps reopen.
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId"+mAgencyId))){
            // Members are the current user, the agency id and mCustomId as text, so a missing
            // custom id adds "-1".
            targetIds.clear();
            targetIds.add(RongIM.getInstance().getCurrentUserId());
            targetIds.add(mAgencyId);
            targetIds.add(mCustomId+"");
            // The discussion is named after the agency and the user name stored in preferences,
            // joined by a list comma.
            RongIM.getInstance().createDiscussionChat(this, targetIds, mAgencyName+"、"+mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
                @Override
                public void onSuccess(String s) {
                    mSharedFileUtils.putString("RongId"+mAgencyId,s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    showToast("创建聊天失败，请稍后再试");
                }
            });
        }else {
            RongIM.getInstance().startDiscussionChat(this, mSharedFileUtils.getString("RongId"+mAgencyId), mAgencyName+"、"+mSharedFileUtils.getString("USER_NAME"));
        }
    }
    /**
     * Dismisses any open prompt so it does not outlive the window, then releases the share SDK
     * state held for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSureDialog != null) {
            mSureDialog.dismiss();
        }
        UMShareAPI.get(this).release();
    }
}
