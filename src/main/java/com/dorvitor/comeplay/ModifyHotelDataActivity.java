/*
 * Edits the logged-in hotel's profile through six presenters, each paired with a callback here.
 * onCreate starts loading the current data, which initInfo and initFlow then show, and listens on
 * RxBus for intro and contact edits made on the child screens. An image change runs in three
 * steps: a tap records which view asked, the gallery result is turned into a multipart part and
 * uploaded, and loadHead then saves the returned URL as either the avatar or the background. Tags
 * live in mConfigs, from which the flow layout's adapter is rebuilt after every add or delete.
 */
package com.dorvitor.comeplay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.HotelConfigBean;
import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.comeplay.event.RefreshAvatarEvent;
import com.dorvitor.comeplay.event.UpdateContactEvent;
import com.dorvitor.comeplay.event.UpdateIntroEvent;
import com.dorvitor.comeplay.mvp.contract.IDeleteHotelConfigInfoContract;
import com.dorvitor.comeplay.mvp.contract.IHotelContactContract;
import com.dorvitor.comeplay.mvp.contract.IInsertHomeAdvertContract;
import com.dorvitor.comeplay.mvp.contract.IInsertHotelInfoContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateAvatarContract;
import com.dorvitor.comeplay.mvp.contract.IUploadImageContract;
import com.dorvitor.comeplay.mvp.presenter.IDeleteHotelConfigInfoPresenter;
import com.dorvitor.comeplay.mvp.presenter.IHotelContactPresenter;
import com.dorvitor.comeplay.mvp.presenter.IInsertHomeAdvertPresenter;
import com.dorvitor.comeplay.mvp.presenter.IInsertHotelInfoPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateAvatarPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUploadImagePresenter;
import com.dorvitor.comeplay.util.AuthorityUtils;
import com.dorvitor.comeplay.util.BitmapFileUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;
import com.kw.rxbus.RxBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The hotel's own profile: avatar and background image (picked and uploaded as in
 * UserDataActivity), intro and contact (edited in ModifyProfileActivity / ModifyContactActivity
 * with type 2) and facility tags (a tap on a tag deletes it).
 */
public class ModifyHotelDataActivity extends BaseActivity implements IHotelContactContract.View,
        IInsertHotelInfoContract.View, IDeleteHotelConfigInfoContract.View, IUploadImageContract.View,
        IUpdateAvatarContract.View, IInsertHomeAdvertContract.View {
    @Bind(R.id.ivHotelHead)
    ImageView mIvHotelHead;
    @Bind(R.id.tvHotelName)
    TextView mTvHotelName;
    @Bind(R.id.tvHotelProfile)
    TextView mTvHotelProfile;
    @Bind(R.id.tvHotelContact)
    TextView mTvHotelContact;
    @Bind(R.id.ivBg)
    ImageView mIvBg;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.etConfig)
    EditText mEtConfig;

    private IHotelContactPresenter mIHotelContactPresenter;
    private IInsertHotelInfoPresenter mIInsertHotelInfoPresenter;
    private IDeleteHotelConfigInfoPresenter mIDeleteHotelConfigInfoPresenter;
    private IUploadImagePresenter mIUploadImagePresenter;
    private IUpdateAvatarPresenter mIUpdateAvatarPresenter;
    private IInsertHomeAdvertPresenter mIInsertHomeAdvertPresenter;
    /**
     * The logged-in user's saved values. USER_ID serves as the hotel id, and USER_NAME and
     * USER_HEAD are used when the avatar changes.
     */
    private SharedFileUtils mSharedFileUtils;
    /**
     * Request code of the gallery pick; onActivityResult ignores every other code.
     */
    private final int ALBUM_REQUEST_CODE = 1;
    /**
     * The last prepared image part, which getImageRequestBody hands to the upload presenter.
     */
    private MultipartBody.Part body;
    /**
     * The view that opened the gallery, R.id.rlModifyHead or R.id.ivBg: loadHead saves the
     * uploaded image as avatar or background by it.
     */
    private int mImgId = -1;
    /**
     * mAvatarUrl and mBgUrl keep the uploaded URL between loadHead and the success callback that
     * shows it.
     */
    private String mAvatarUrl;
    private String mBgUrl;
    /**
     * mProfile and mContact hold the current intro and contact so the editor screens open
     * prefilled with them.
     */
    private String mProfile;
    private String mContact;
    /**
     * Backing list of the tag adapter. Its indexes are the positions the tag views were built
     * with.
     */
    private List<HotelConfigBean> mConfigs = new ArrayList<>();
    /**
     * Holds both RxBus subscriptions so onDestroy can drop them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_hotel_data);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        // mIHotelContactPresenter must already have been created by createPresenter at this point,
        // or this call fails.
        mIHotelContactPresenter.loadHotelContact();
        // Only events with user type 2 are taken; any other user type is ignored here, so edits
        // meant for another screen leave this one alone.
        mDisposables.add(RxBus.getInstance().register(UpdateIntroEvent.class, new Consumer<UpdateIntroEvent>() {
            @Override
            public void accept(UpdateIntroEvent event) throws Exception {
                if (event.getUserType() == 2) {
                    mProfile = event.getIntro();
                    mTvHotelProfile.setText(mProfile);
                }
            }
        }));
        // The same type-2 filter applies to contact edits. The stored value changes together with
        // the shown text, so the next contact edit opens with the new value.
        mDisposables.add(RxBus.getInstance().register(UpdateContactEvent.class, new Consumer<UpdateContactEvent>() {
            @Override
            public void accept(UpdateContactEvent event) throws Exception {
                if (event.getUserType() == 2) {
                    mContact = event.getContact();
                    mTvHotelContact.setText(mContact);
                }
            }
        }));
    }

    @Override
    protected List createPresenter(List list) {
        // A null list is replaced before the six presenters are added. Their fields are set only
        // here, so no presenter call can come earlier.
        if (list == null) {
            list = new ArrayList();
        }
        mIHotelContactPresenter = new IHotelContactPresenter(this);
        mIInsertHotelInfoPresenter = new IInsertHotelInfoPresenter(this);
        mIDeleteHotelConfigInfoPresenter = new IDeleteHotelConfigInfoPresenter(this);
        mIUploadImagePresenter = new IUploadImagePresenter(this);
        mIUpdateAvatarPresenter = new IUpdateAvatarPresenter(this);
        mIInsertHomeAdvertPresenter = new IInsertHomeAdvertPresenter(this);
        list.add(mIHotelContactPresenter);
        list.add(mIInsertHotelInfoPresenter);
        list.add(mIDeleteHotelConfigInfoPresenter);
        list.add(mIUploadImagePresenter);
        list.add(mIUpdateAvatarPresenter);
        list.add(mIInsertHomeAdvertPresenter);
        return list;
    }

    @Override
    public Integer getHotelId() {
        // The hotel id is the logged-in user's stored USER_ID.
        return mSharedFileUtils.getInt("USER_ID");
    }

    @Override
    public void initInfo(HotelContactBean hotelContactBean) {
        mTvHotelName.setText(hotelContactBean.getHotelName());
        mProfile = hotelContactBean.getHotelIntro();
        mTvHotelProfile.setText(mProfile);
        mContact = hotelContactBean.getContactInfo();
        mTvHotelContact.setText(mContact);
        // The avatar URL goes to the loader as given, while the background below is loaded only
        // when a path exists, so an empty path keeps the layout's image.
        ImageLoaderUtils.circleImagePlay(this, mIvHotelHead, hotelContactBean.getAvatar());
        if (!TextUtils.isEmpty(hotelContactBean.getPath())) {
            ImageLoaderUtils.display(this, mIvBg, hotelContactBean.getPath());
        }
    }

    @Override
    public void initFlow(List<HotelContactBean.HotelInfoListBean> hotelInfoListBeen) {
        // Clear and then copy, so a null list simply leaves no tags instead of failing.
        mConfigs.clear();
        if (hotelInfoListBeen != null) {
            mConfigs.addAll(hotelInfoListBeen);
        }
        showConfigs();
    }

    /**
     * One tag per config; a tap deletes that config by its name.
     */
    private void showConfigs() {
        mFlowLayout.setAdapter(new TagAdapter<HotelConfigBean>(mConfigs) {
            @Override
            public View getView(FlowLayout parent, final int position, HotelConfigBean config) {
                // Inflated with the tag layout as parent for its layout params, but not attached
                // to it here.
                View view = LayoutInflater.from(ModifyHotelDataActivity.this).inflate(R.layout.flow_layout, mFlowLayout, false);
                ((TextView) view.findViewById(R.id.tv)).setText(config.getConfig());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one the tag was built at. Because the adapter is
                        // rebuilt after each add and delete, it still matches mConfigs when
                        // tapped. For example, with tags [wifi, parking], tapping parking sends
                        // its name and 1, and deleteHotelConfig(1) later removes it from the list.
                        mIDeleteHotelConfigInfoPresenter.deleteHotelConfig(mConfigs.get(position).getConfig(), position);
                    }
                });
                return view;
            }
        });
    }

    @Override
    public void insertHotelInfo(HotelConfigBean homeConfig) {
        // The text box is cleared only when this callback comes, so until then the typed text
        // stays in place.
        mConfigs.add(homeConfig);
        mEtConfig.setText("");
        showConfigs();
    }

    @Override
    public void deleteHotelConfig(int position) {
        // Removes by index, which must be the position sent with the delete request; the tags are
        // then redrawn from the updated list.
        mConfigs.remove(position);
        showConfigs();
    }

    @OnClick({R.id.ivBack, R.id.rlModifyHead, R.id.ivBg, R.id.rlModifyProfile, R.id.rlModifyContact, R.id.ivAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlModifyHead:
            case R.id.ivBg:
                // Records which view asked before the permission check, so loadHead later knows
                // where the uploaded URL belongs.
                mImgId = view.getId();
                // Without storage read and write access no picker opens, and a toast asks the user
                // to grant it in the phone's app settings.
                if (AuthorityUtils.isGrantExternalRW(this)) {
                    startAlbum();
                } else {
                    showToast("请在手机应用管理中允许读写存储权限");
                }
                break;
            case R.id.rlModifyProfile:
                // Opens the intro editor with type 2 so that its intro update passes the filter in
                // onCreate.
                new IntentUtils.Builder(this)
                        .to(ModifyProfileActivity.class)
                        .putExtra("type", 2)
                        .putExtra(UserDataActivity.PROFILE, mProfile)
                        .build().start();
                break;
            case R.id.rlModifyContact:
                // ModifyContactActivity sends this type 2 back in its UpdateContactEvent, which
                // the onCreate listener accepts.
                new IntentUtils.Builder(this)
                        .to(ModifyContactActivity.class)
                        .putExtra("type", 2)
                        .putExtra(UserDataActivity.CONTACT, mContact)
                        .build().start();
                break;
            case R.id.ivAdd:
                // A blank tag is ignored.
                String config = mEtConfig.getText().toString().trim();
                if (!TextUtils.isEmpty(config)) {
                    mIInsertHotelInfoPresenter.insertHotelInfo(config);
                }
                break;
        }
    }

    /**
     * Tries a plain image pick first, then the media store images URI.
     */
    private void startAlbum() {
        try {
            Intent intentImg = new Intent(Intent.ACTION_PICK, null);
            intentImg.setType("image/*");
            startActivityForResult(intentImg, ALBUM_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intentImg = new Intent(Intent.ACTION_PICK, null);
                intentImg.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentImg, ALBUM_REQUEST_CODE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes do nothing.
        if (resultCode == RESULT_OK && requestCode == ALBUM_REQUEST_CODE) {
            try {
                File tempFile = null;
                if (null != data && null != data.getData()) {
                    tempFile = BitmapFileUtil.getFileFromMediaUri(this, data.getData());
                }
                // The picked image, turned upright, goes out as the multipart field "image".
                Bitmap photoBmp = BitmapFileUtil.getBitmapFormUri(this, Uri.fromFile(tempFile));
                // The rotation degree is read from the picked file, and the rotated bitmap is
                // written to a new file, which is the one uploaded.
                int degree = BitmapFileUtil.getBitmapDegree(tempFile.getAbsolutePath());
                File file = BitmapFileUtil.bitmapToFile(BitmapFileUtil.rotateBitmapByDegree(photoBmp, degree));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The presenter reads the part through getImageRequestBody, so body is set before this
            // call.
            mIUploadImagePresenter.uploadImage();
        }
    }

    @Override
    public MultipartBody.Part getImageRequestBody() {
        // Returns the part that onActivityResult prepared most recently.
        return body;
    }

    @Override
    public void loadHead(String url) {
        // Only the avatar row leads to an avatar update; every other value of mImgId, ivBg
        // included, saves a background.
        if (mImgId == R.id.rlModifyHead) {
            mAvatarUrl = url;
            mIUpdateAvatarPresenter.updateAvatar(url);
        } else {
            mBgUrl = url;
            // The background URL goes through the home-advert presenter, and insertHomeAvatar
            // shows it afterwards.
            mIInsertHomeAdvertPresenter.insertHomeAvatar(url);
        }
    }

    /**
     * Also refreshes the chat's user info and USER_HEAD, and tells HotelCenterFragment (type 2).
     */
    @Override
    public void updateAvatar() {
        ImageLoaderUtils.circleImagePlay(this, mIvHotelHead, mAvatarUrl);
        // The chat's cached user info is rebuilt from the stored USER_NAME and the new avatar URL,
        // so chats use the new picture.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                RongIM.getInstance().getCurrentUserId(),
                mSharedFileUtils.getString("USER_NAME"),
                Uri.parse(mAvatarUrl)));
        // USER_HEAD is saved before the event is sent, so the stored avatar is already current
        // when the event goes out.
        mSharedFileUtils.putString("USER_HEAD", mAvatarUrl);
        RxBus.getInstance().send(new RefreshAvatarEvent(2));
        showToast("上传成功");
    }

    @Override
    public void insertHomeAvatar() {
        // mBgUrl was set in loadHead before the request, so it is the URL that was just uploaded.
        ImageLoaderUtils.display(this, mIvBg, mBgUrl);
        showToast("上传成功");
    }

    @Override
    protected void onDestroy() {
        // Disposes both RxBus subscriptions so that no event reaches this screen's views after it
        // is destroyed.
        mDisposables.clear();
        super.onDestroy();
    }
}
