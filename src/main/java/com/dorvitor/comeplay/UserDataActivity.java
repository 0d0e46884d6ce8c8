/*
 * Shows the current user's profile data and lets the user change the avatar, a background image,
 * intro and contact text, and up to three advert images. onCreate asks mIGetMyDataPresenter for
 * the data, which comes back in showMyData; that method fills the views and records in mMark which
 * advert slots are filled. A click on an image slot stores its id in mImgId and opens a popup
 * whose two actions either pick a gallery picture or delete the current one. A picked picture is
 * turned into a multipart part and uploaded, and the resulting URL arrives in loadHead, which
 * switches on mImgId to send an avatar, background or advert request. The callbacks updateAvatar,
 * insertAdvert, deleteAdvert and insertHomeAvatar then update the views, so mImgId must keep its
 * value from the click until the last callback. UpdateIntroEvent and UpdateContactEvent received
 * over RxBus replace the intro and contact text.
 */
package com.dorvitor.comeplay;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.bean.AreaAdvertBean;
import com.dorvitor.comeplay.bean.MyDataBean;
import com.dorvitor.comeplay.event.RefreshAvatarEvent;
import com.dorvitor.comeplay.event.UpdateContactEvent;
import com.dorvitor.comeplay.event.UpdateIntroEvent;
import com.dorvitor.comeplay.mvp.contract.IDeleteAdvertContract;
import com.dorvitor.comeplay.mvp.contract.IGetMyDataContract;
import com.dorvitor.comeplay.mvp.contract.IInsertAdvertContract;
import com.dorvitor.comeplay.mvp.contract.IInsertHomeAdvertContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateAvatarContract;
import com.dorvitor.comeplay.mvp.contract.IUploadImageContract;
import com.dorvitor.comeplay.mvp.presenter.IDeleteAdvertPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetMyDataPresenter;
import com.dorvitor.comeplay.mvp.presenter.IInsertAdvertPresenter;
import com.dorvitor.comeplay.mvp.presenter.IInsertHomeAdvertPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateAvatarPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUploadImagePresenter;
import com.dorvitor.comeplay.ui.TakePhotoPopWindow;
import com.dorvitor.comeplay.util.AuthorityUtils;
import com.dorvitor.comeplay.util.BitmapFileUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the view side of six contracts, one for each presenter created in createPresenter.
 */
public class UserDataActivity extends BaseActivity implements IUploadImageContract.View,
        IGetMyDataContract.View, IUpdateAvatarContract.View, IInsertHomeAdvertContract.View,
        IInsertAdvertContract.View, IDeleteAdvertContract.View {
    @Bind(R.id.ivUserHead)
    ImageView mIvUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.tvAgencyProfile)
    TextView mTvAgencyProfile;
    @Bind(R.id.tvAgencyContact)
    TextView mTvAgencyContact;
    @Bind(R.id.ivAdPhoto1)
    ImageView mIvAdPhoto1;
    @Bind(R.id.ivAdPhoto2)
    ImageView mIvAdPhoto2;
    @Bind(R.id.ivAdPhoto3)
    ImageView mIvAdPhoto3;
    @Bind(R.id.ivAgencyBgPhoto)
    ImageView mIvAgencyBgPhoto;
    @Bind(R.id.llAllContent)
    LinearLayout mLlAllContent;
    @Bind(R.id.llPhoto)
    LinearLayout mLlPhoto;
    @Bind(R.id.tvProfile)
    TextView mTvProfile;

    private IUploadImagePresenter mIUploadImagePresenter;
    private IGetMyDataPresenter mIGetMyDataPresenter;
    private IUpdateAvatarPresenter mIUpdateAvatarPresenter;
    /**
     * mFile, requestFile and body hold the last picked image. onActivityResult rebuilds them for
     * each pick, and getImageRequestBody hands out body.
     */
    private File mFile;
    private RequestBody requestFile;
    private MultipartBody.Part body;
    private SharedFileUtils mSharedFileUtils;
    /**
     * Request code that startAlbum passes with both gallery intents and that onActivityResult
     * matches.
     */
    private final int ALBUM_REQUEST_CODE = 1;
    private TakePhotoPopWindow mPhotoPopupWindow;

    /**
     * URL just uploaded for the avatar, kept so that updateAvatar can show it, cache it and store
     * it once the update succeeds.
     */
    private String mAvatarUrl;
    /**
     * Background URL, set by loadHead after an upload or set to null by the popup's delete action;
     * insertHomeAvatar reads it to tell the upload case from the delete case.
     */
    private String mAvatarBgUrl;
    /**
     * Id of the view the user last acted on: one of the four image slots, or rlModifyHead. It is
     * -1 until the first such click. Later callbacks switch on it, and an id that matches no case
     * skips the slot-specific work.
     */
    private int mImgId = -1;
    private CompositeDisposable mDisposables;
    /**
     * Current intro and contact text, set from showMyData or the update events and passed to the
     * edit screens so that they open with the latest value.
     */
    private String mProfile;
    /**
     * Extra keys under which the current intro and contact are sent to the edit screens.
     */
    public static final String PROFILE = "PROFILE";
    public static final String CONTACT = "CONTACT";
    private String mContact;
    private IInsertHomeAdvertPresenter mIInsertHomeAdvertPresenter;
    private IInsertAdvertPresenter mIInsertAdvertPresenter;
    private IDeleteAdvertPresenter mIDeleteAdvertPresenter;

    /**
     * Maps each advert ImageView id to the server id of the advert shown in it, or -1 when the
     * slot is empty. The popup's add action refuses a slot that is not -1, and the delete action
     * sends the stored id; every slot holds -1 from onCreate until the profile data says otherwise.
     */
    private Map<Integer, Integer> mMark = new HashMap<>();

    /**
     * The views are bound before the data request so that showMyData can fill them. All three
     * advert slots start at -1 until the reply says otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        initPopWindow();
        mMark.put(R.id.ivAdPhoto1, -1);
        mMark.put(R.id.ivAdPhoto2, -1);
        mMark.put(R.id.ivAdPhoto3, -1);
        // mIGetMyDataPresenter is assigned only in createPresenter, so that method must have run
        // by this point. The reply arrives through showMyData.
        mIGetMyDataPresenter.showMyData();
        // A user type of 2 hides the advert photo row and replaces the profile heading text; other
        // types keep both.
        if (mSharedFileUtils.getInt("USER_TYPE") == 2) {
            mLlPhoto.setVisibility(View.GONE);
            mTvProfile.setText("个人简介");
        }
        // Created here so that onDestroy can clear both subscriptions through one container.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        // Events with a user type other than 1 are ignored. A matching event updates both the
        // stored intro and the text on screen, so the next edit screen opens with it.
        mDisposables.add(RxBus.getInstance().register(UpdateIntroEvent.class, new Consumer<UpdateIntroEvent>() {
            @Override
            public void accept(UpdateIntroEvent event) throws Exception {
                if (event.getUserType() == 1) {
                    mProfile = event.getIntro();
                    mTvAgencyProfile.setText(event.getIntro());
                }
            }
        }));
        // Same rule as the intro handler, applied to the contact text.
        mDisposables.add(RxBus.getInstance().register(UpdateContactEvent.class, new Consumer<UpdateContactEvent>() {
            @Override
            public void accept(UpdateContactEvent event) throws Exception {
                if (event.getUserType() == 1) {
                    mContact = event.getContact();
                    mTvAgencyContact.setText(event.getContact());
                }
            }
        }));
    }

    /**
     * Creates the six presenters, assigns each to its field and appends them to list, creating a
     * new list when null is passed. The caller gets all six back in creation order.
     */
    @Override
    protected List createPresenter(List list) {
        if (list == null) {
            list = new ArrayList();
        }
        mIUploadImagePresenter = new IUploadImagePresenter(this);
        mIGetMyDataPresenter = new IGetMyDataPresenter(this);
        mIUpdateAvatarPresenter = new IUpdateAvatarPresenter(this);
        mIInsertHomeAdvertPresenter = new IInsertHomeAdvertPresenter(this);
        mIInsertAdvertPresenter = new IInsertAdvertPresenter(this);
        mIDeleteAdvertPresenter = new IDeleteAdvertPresenter(this);

        list.add(mIUploadImagePresenter);
        list.add(mIGetMyDataPresenter);
        list.add(mIUpdateAvatarPresenter);
        list.add(mIInsertHomeAdvertPresenter);
        list.add(mIInsertAdvertPresenter);
        list.add(mIDeleteAdvertPresenter);

        return list;
    }

    /**
     * Intro, contact and background change only when their values are non-empty, so an empty value
     * leaves the previous text or image in place.
     */
    @Override
    public void showMyData(MyDataBean myDataBean) {
        ImageLoaderUtils.circleImagePlay(this, mIvUserHead, myDataBean.getAvatar());
        mTvUserName.setText(myDataBean.getTravelAgency());
        if (!TextUtils.isEmpty(myDataBean.getTravelIntro())) {
            mProfile = myDataBean.getTravelIntro();
            mTvAgencyProfile.setText(myDataBean.getTravelIntro());
        }
        if (!TextUtils.isEmpty(myDataBean.getContactInfo())) {
            mContact = myDataBean.getContactInfo();
            mTvAgencyContact.setText(myDataBean.getContactInfo());
        }
        if (!TextUtils.isEmpty(myDataBean.getTravelPath())) {
            ImageLoaderUtils.display(this, mIvAgencyBgPhoto, myDataBean.getTravelPath());
        }
        // mMark ends up with the server ids of the first min(size, 3) adverts and -1 for the rest.
        // For example, a list with ids 7 and 9 gives slot 1 = 7, slot 2 = 9 and slot 3 = -1, and
        // only slots 1 and 2 load a new image.
        if (myDataBean.getUserAreaAdvertList() == null) {
            mMark.put(R.id.ivAdPhoto1, -1);
            mMark.put(R.id.ivAdPhoto2, -1);
            mMark.put(R.id.ivAdPhoto3, -1);
        } else {
            // More than three adverts fill the three slots with the first three.
            switch (myDataBean.getUserAreaAdvertList().size()) {
                case 0:
                    mMark.put(R.id.ivAdPhoto1, -1);
                    mMark.put(R.id.ivAdPhoto2, -1);
                    mMark.put(R.id.ivAdPhoto3, -1);
                    break;
                case 1:
                    mMark.put(R.id.ivAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getId());
                    mMark.put(R.id.ivAdPhoto2, -1);
                    mMark.put(R.id.ivAdPhoto3, -1);
                    ImageLoaderUtils.display(this, mIvAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getPath());
                    break;
                case 2:
                    mMark.put(R.id.ivAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getId());
                    mMark.put(R.id.ivAdPhoto2, myDataBean.getUserAreaAdvertList().get(1).getId());
                    mMark.put(R.id.ivAdPhoto3, -1);
                    ImageLoaderUtils.display(this, mIvAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getPath());
                    ImageLoaderUtils.display(this, mIvAdPhoto2, myDataBean.getUserAreaAdvertList().get(1).getPath());
                    break;
                case 3:
                default:
                    mMark.put(R.id.ivAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getId());
                    mMark.put(R.id.ivAdPhoto2, myDataBean.getUserAreaAdvertList().get(1).getId());
                    mMark.put(R.id.ivAdPhoto3, myDataBean.getUserAreaAdvertList().get(2).getId());
                    ImageLoaderUtils.display(this, mIvAdPhoto1, myDataBean.getUserAreaAdvertList().get(0).getPath());
                    ImageLoaderUtils.display(this, mIvAdPhoto2, myDataBean.getUserAreaAdvertList().get(1).getPath());
                    ImageLoaderUtils.display(this, mIvAdPhoto3, myDataBean.getUserAreaAdvertList().get(2).getPath());
                    break;
            }
        }
    }

    /**
     * Builds the popup once. Its first listener is the add action and its second is the delete
     * action; both act on the slot that onViewClicked stored in mImgId.
     */
    private void initPopWindow() {
        mPhotoPopupWindow = new TakePhotoPopWindow(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup closes before any check, so a refused action still dismisses
                        // it.
                        mPhotoPopupWindow.onDismiss();
                        // An advert slot that already holds an id is refused. The background
                        // passes straight on to the gallery, so an upload replaces it.
                        switch (mImgId) {
                            case R.id.ivAdPhoto1:
                                if (mMark.get(R.id.ivAdPhoto1) != -1) {
                                    showToast("广告图已存在");
                                    return;
                                }
                                break;
                            case R.id.ivAdPhoto2:
                                if (mMark.get(R.id.ivAdPhoto2) != -1) {
                                    showToast("广告图已存在");
                                    return;
                                }
                                break;
                            case R.id.ivAdPhoto3:
                                if (mMark.get(R.id.ivAdPhoto3) != -1) {
                                    showToast("广告图已存在");
                                    return;
                                }
                                break;
                        }
                        // Without external storage read/write permission, the gallery is not
                        // opened and a toast is shown instead.
                        if (AuthorityUtils.isGrantExternalRW(UserDataActivity.this)) {
                            startAlbum();
                        } else {
                            showToast("请在手机应用管理中允许读写存储权限");
                        }
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoPopupWindow.onDismiss();
                // An empty advert slot has nothing to delete. The background is exempt from this
                // check because mMark has no entry for its id.
                if (mImgId != R.id.ivAgencyBgPhoto && mMark.get(mImgId) == -1) {
                    showToast("图片不存在");
                    return;
                }
                switch (mImgId) {
                    case R.id.ivAgencyBgPhoto:
                        // Deleting the background sends a null URL. Clearing mAvatarBgUrl first is
                        // what makes insertHomeAvatar show the empty frame afterwards.
                        mAvatarBgUrl = null;
                        mIInsertHomeAdvertPresenter.insertHomeAvatar(mAvatarBgUrl);
                        break;
                    case R.id.ivAdPhoto1:
                        // Sends the stored advert id; an empty slot was refused above.
                        mIDeleteAdvertPresenter.deleteAdvert(mMark.get(R.id.ivAdPhoto1));
                        break;
                    case R.id.ivAdPhoto2:
                        mIDeleteAdvertPresenter.deleteAdvert(mMark.get(R.id.ivAdPhoto2));
                        break;
                    case R.id.ivAdPhoto3:
                        mIDeleteAdvertPresenter.deleteAdvert(mMark.get(R.id.ivAdPhoto3));
                        break;
                }
            }
        }
        );
    }

    /**
     * Each of the eight ids leads to one action. The four image slots only record mImgId and open
     * the popup anchored on mLlAllContent; the real work happens in the popup listeners.
     */
    @OnClick({R.id.ivAgencyBgPhoto, R.id.ivBack, R.id.rlModifyHead, R.id.ivAdPhoto1, R.id.ivAdPhoto2, R.id.ivAdPhoto3, R.id.rlModifyAgencyProfile, R.id.rlModifyAgencyContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivAdPhoto1:
                mImgId = R.id.ivAdPhoto1;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.ivAdPhoto2:
                mImgId = R.id.ivAdPhoto2;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.ivAdPhoto3:
                mImgId = R.id.ivAdPhoto3;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.ivAgencyBgPhoto:
                mImgId = R.id.ivAgencyBgPhoto;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            // The avatar row skips the popup. It records its id so that loadHead later routes the
            // upload to updateAvatar, then opens the gallery at once.
            case R.id.rlModifyHead:
                mImgId = R.id.rlModifyHead;
                if (AuthorityUtils.isGrantExternalRW(UserDataActivity.this)) {
                    startAlbum();
                } else {
                    showToast("请在手机应用管理中允许读写存储权限");
                }
                break;
            // The type extra is 1, the same value that the UpdateIntroEvent and UpdateContactEvent
            // handlers accept.
            case R.id.rlModifyAgencyProfile:
                new IntentUtils.Builder(this)
                        .to(ModifyProfileActivity.class)
                        .putExtra("type", 1)
                        .putExtra(PROFILE, mProfile)
                        .build().start();
                break;
            case R.id.rlModifyAgencyContact:
                new IntentUtils.Builder(this)
                        .to(ModifyContactActivity.class)
                        .putExtra("type", 1)
                        .putExtra(CONTACT, mContact)
                        .build().start();
                break;
        }
    }

    /**
     * Opens a picker for any image type. If no app handles that intent, it retries with the media
     * store's external images URI; if that also fails, the error is only printed and nothing
     * happens for the user.
     */
    private void startAlbum() {
        try {
            String IMAGE_UNSPECIFIED = "image/*";
            Intent intentImg = new Intent(Intent.ACTION_PICK, null);
            intentImg.setType(IMAGE_UNSPECIFIED);
            startActivityForResult(intentImg, ALBUM_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intentImg = new Intent(Intent.ACTION_PICK, null);
                intentImg.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentImg, ALBUM_REQUEST_CODE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Only a successful result for the gallery request is handled; cancelled picks and other
     * request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    File tempFile = null;
                    try {
                        // With no returned Uri tempFile stays null, the next line throws, and the
                        // catch skips the upload, so no earlier image's part is sent.
                        if (null != data && null != data.getData()) {
                            Uri originalUri = data.getData();
                            tempFile = BitmapFileUtil.getFileFromMediaUri(this, originalUri);
                        }
                        // Loads the picked image, rotates the bitmap by the degree that
                        // getBitmapDegree reports for the original file, and writes the result to
                        // a new file, which becomes the upload. Any exception in these steps lands
                        // in the catch below, so that pick starts no upload.
                        Bitmap photoBmp = BitmapFileUtil.getBitmapFormUri(UserDataActivity.this, Uri.fromFile(tempFile));
                        int degree = BitmapFileUtil.getBitmapDegree(tempFile.getAbsolutePath());
                        Bitmap newbitmap = BitmapFileUtil.rotateBitmapByDegree(photoBmp, degree);
                        mFile = BitmapFileUtil.bitmapToFile(newbitmap);
                        // The part is sent under the form field name image, using the new file's
                        // name.
                        requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
                        body =
                                MultipartBody.Part.createFormData("image", mFile.getName(), requestFile);
                        // Called only once this image's part is built.
                        mIUploadImagePresenter.uploadImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Returns the part built by the most recent pick, or null before any pick.
     */
    @Override
    public MultipartBody.Part getImageRequestBody() {
        return body;
    }

    /**
     * Takes an uploaded image URL and picks the next request from mImgId. The background and
     * avatar URLs are also kept for their confirm callbacks, while all three advert slots send the
     * same insert request and rely on mImgId again in insertAdvert.
     */
    @Override
    public void loadHead(String url) {
        switch (mImgId) {
            case R.id.ivAgencyBgPhoto:
                mAvatarBgUrl = url;
                mIInsertHomeAdvertPresenter.insertHomeAvatar(url);
                break;
            case R.id.rlModifyHead:
                mAvatarUrl = url;
                mIUpdateAvatarPresenter.updateAvatar(url);
                break;
            case R.id.ivAdPhoto1:
                mIInsertAdvertPresenter.insertAdvert(url);
                break;
            case R.id.ivAdPhoto2:
                mIInsertAdvertPresenter.insertAdvert(url);
                break;
            case R.id.ivAdPhoto3:
                mIInsertAdvertPresenter.insertAdvert(url);
                break;
        }
    }

    /**
     * Runs after the avatar update and applies mAvatarUrl in every place that shows it.
     */
    @Override
    public void updateAvatar() {
        ImageLoaderUtils.circleImagePlay(this, mIvUserHead, mAvatarUrl);
        //更新头像
        UserInfo userInfo = new UserInfo(
                RongIM.getInstance().getCurrentUserId(),
                mSharedFileUtils.getString("USER_NAME"),
                Uri.parse(mAvatarUrl)
        );
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        // Saves the URL under USER_HEAD and posts RefreshAvatarEvent(1) on RxBus for any
        // subscriber that displays the avatar.
        mSharedFileUtils.putString("USER_HEAD", mAvatarUrl);
        RxBus.getInstance().send(new RefreshAvatarEvent(1));
        showToast("上传成功");
    }

    /**
     * Resets the slot named by mImgId to -1 and to the empty frame image, so the popup's add
     * action accepts that slot again.
     */
    @Override
    public void deleteAdvert() {
        switch (mImgId) {
            case R.id.ivAdPhoto1:
                mMark.put(R.id.ivAdPhoto1, -1);
                mIvAdPhoto1.setImageResource(R.mipmap.ic_photo_frame);
                break;
            case R.id.ivAdPhoto2:
                mMark.put(R.id.ivAdPhoto2, -1);
                mIvAdPhoto2.setImageResource(R.mipmap.ic_photo_frame);
                break;
            case R.id.ivAdPhoto3:
                mMark.put(R.id.ivAdPhoto3, -1);
                mIvAdPhoto3.setImageResource(R.mipmap.ic_photo_frame);
                break;
        }
        showToast("删除成功");
    }

    /**
     * Stores the new advert's server id in the slot named by mImgId. A later delete then sends
     * that id, and a later add to that slot is refused.
     */
    @Override
    public void insertAdvert(AreaAdvertBean areaAdvertBean) {
        switch (mImgId) {

            case R.id.ivAdPhoto1:
                mMark.put(R.id.ivAdPhoto1, areaAdvertBean.getId());
                ImageLoaderUtils.display(this, mIvAdPhoto1, areaAdvertBean.getPath());
                break;
            case R.id.ivAdPhoto2:
                mMark.put(R.id.ivAdPhoto2, areaAdvertBean.getId());
                ImageLoaderUtils.display(this, mIvAdPhoto2, areaAdvertBean.getPath());
                break;
            case R.id.ivAdPhoto3:
                mMark.put(R.id.ivAdPhoto3, areaAdvertBean.getId());
                ImageLoaderUtils.display(this, mIvAdPhoto3, areaAdvertBean.getPath());
                break;
        }
        showToast("添加成功");
    }

    /**
     * Called after both an upload and a delete of the background, and mAvatarBgUrl tells them
     * apart: a non-empty value shows the new image, while null or empty restores the frame.
     */
    @Override
    public void insertHomeAvatar() {
        if (!TextUtils.isEmpty(mAvatarBgUrl)) {
            ImageLoaderUtils.display(this, mIvAgencyBgPhoto, mAvatarBgUrl);
            showToast("上传成功");
        } else {
            mIvAgencyBgPhoto.setImageResource(R.mipmap.ic_photo_frame);
            showToast("删除成功");
        }
    }

    /**
     * Converts a Uri to a filesystem path. A Uri with no scheme or with the file scheme gives its
     * path, and a content Uri is queried for the image DATA column. Any other scheme, a null Uri,
     * a null or empty cursor, or a missing column gives null.
     */
    public String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri)
            return null;

        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * clear disposes both RxBus subscriptions, so their handlers stop touching this activity's
     * views once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroy();
    }
}
