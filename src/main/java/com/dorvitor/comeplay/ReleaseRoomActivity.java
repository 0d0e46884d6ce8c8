/*
 * Screen for publishing a new room or editing an existing one. A ROOM_ID intent extra other than
 * -1 selects edit mode, which loads the room through the detail presenter and fills the form in
 * showApartmentDetail; otherwise the form starts empty. The activity is the view for four
 * presenters built in createPresenter, and it serves their getters (name, price, info,
 * comma-joined tags, comma-joined photo URLs, upload body) and their result callbacks. Tags live
 * in mFlowData and are redrawn by initFlow, and photo slots live in mMark. A photo moves from slot
 * tap to popup, gallery, onActivityResult, upload and finally loadHead, with mImgId remembering
 * the slot being filled.
 */
package com.dorvitor.comeplay;

import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.event.RefreshHotelInfoEvent;
import com.dorvitor.comeplay.event.RefreshHotelStatusEvent;
import com.dorvitor.comeplay.mvp.contract.IApartmentDetailContract;
import com.dorvitor.comeplay.mvp.contract.IInsertApartmentContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateApartmentContract;
import com.dorvitor.comeplay.mvp.contract.IUploadImageContract;
import com.dorvitor.comeplay.mvp.presenter.IApartmentDetailPresenter;
import com.dorvitor.comeplay.mvp.presenter.IInsertApartmentPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateApartmentPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUploadImagePresenter;
import com.dorvitor.comeplay.ui.CustomTagLayout;
import com.dorvitor.comeplay.ui.OkCancelDialog;
import com.dorvitor.comeplay.ui.TakePhotoPopWindow;
import com.dorvitor.comeplay.util.AuthorityUtils;
import com.dorvitor.comeplay.util.BitmapFileUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseRoomActivity extends BaseActivity implements IUploadImageContract.View, IApartmentDetailContract.View, IUpdateApartmentContract.View, IInsertApartmentContract.View {
    @Bind(R.id.etRoomName)
    EditText mEtRoomName;
    @Bind(R.id.etPrice)
    EditText mEtPrice;
    @Bind(R.id.tagLayout)
    CustomTagLayout mTagLayout;
    @Bind(R.id.etProfile)
    EditText mEtProfile;
    @Bind(R.id.ivRoomPhoto1)
    ImageView mIvRoomPhoto1;
    @Bind(R.id.ivRoomPhoto2)
    ImageView mIvRoomPhoto2;
    @Bind(R.id.ivRoomPhoto3)
    ImageView mIvRoomPhoto3;
    @Bind(R.id.llAllContent)
    LinearLayout mLlAllContent;
    @Bind(R.id.ivAdd)
    ImageView mIvAdd;
    @Bind(R.id.tvSave)
    TextView mTvSave;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    private IUploadImagePresenter mIUploadImagePresenter;
    private TakePhotoPopWindow mPhotoPopupWindow;
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private final int ALBUM_REQUEST_CODE = 1;
    /**
     * Id of the photo slot tapped last, and -1 until a slot is tapped. The popup's handlers and
     * loadHead both read it, so it must be set before the popup is shown.
     */
    private int mImgId = -1;
    private File mFile;
    /**
     * requestFile and body hold the last picked image. body is what getImageRequestBody hands
     * over, and it keeps the previous pick's value if processing a later pick throws.
     */
    private RequestBody requestFile;
    private MultipartBody.Part body;
    /**
     * One input box is inflated once and appended after the chips on every initFlow. The same
     * instance is reused, so typed text survives redraws.
     */
    private EditText mEtInput;

    /**
     * -1 means a new room is being published. Any other value is the room being edited, and
     * getRoomId reports it.
     */
    private int mRoomId;
    private IApartmentDetailPresenter mIApartmentDetailPresenter;
    /**
     * Tag texts in display order. Each chip stores its list position as its tag, so removing one
     * tag shifts the positions of the rest, and the layout must be fully redrawn.
     */
    private ArrayList<String> mFlowData = new ArrayList<>();
    /**
     * A null or empty value means the slot has no image and shows the frame placeholder.
     */
    private Map<Integer, String> mMark = new HashMap<>();// 图片控件 id -> 图片地址
    private IUpdateApartmentPresenter mIUpdateApartmentPresenter;
    private IInsertApartmentPresenter mIInsertApartmentPresenter;
    /**
     * Only one confirm dialog exists at a time, because showDialog dismisses the old one before
     * creating a new one.
     */
    private Dialog mOkCancelDialog;
    /**
     * Both ids are used only in updateApartment, as the payloads of the two refresh events.
     */
    private int mComeFrom;//事件
    private int mComeFromInfo;//详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_room);
        ButterKnife.bind(this);
        // Each extra defaults to -1 when it is absent, so a launch with no extras opens publish
        // mode.
        mRoomId = getIntent().getIntExtra("ROOM_ID", -1);
        mComeFrom = getIntent().getIntExtra("COME_FROM", -1);
        mComeFromInfo = getIntent().getIntExtra("COME_FROM_INFO", -1);
        // The input box must exist before any initFlow call, because initFlow appends it to the
        // tag layout.
        initFlowView();
        initPopWindow();

        // In edit mode the tags, photos and mMark entries stay empty until showApartmentDetail
        // arrives.
        if (mRoomId != -1) {// 修改
            mIApartmentDetailPresenter.showApartmentDetail();
            mTvTitle.setText("修改房间");
            mTvSave.setText("保存");
        } else {//发布
            initFlow(mFlowData);
            mTvTitle.setText("发布房间");
            mTvSave.setText("发布");
            // All three slots get an entry, null for empty, so that later lookups and getImageUrl
            // treat every slot as empty.
            mMark.put(R.id.ivRoomPhoto1, null);
            mMark.put(R.id.ivRoomPhoto2, null);
            mMark.put(R.id.ivRoomPhoto3, null);
            mIvRoomPhoto1.setImageResource(R.mipmap.ic_photo_frame);
            mIvRoomPhoto2.setImageResource(R.mipmap.ic_photo_frame);
            mIvRoomPhoto3.setImageResource(R.mipmap.ic_photo_frame);
        }

    }

    @Override
    protected List createPresenter(List list) {
        // A null list is replaced with a new one, so the four presenters are returned in every
        // case.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Each presenter receives this activity as its view. onCreate and onViewClicked call these
        // fields directly, so they must be set before those run.
        mIUploadImagePresenter = new IUploadImagePresenter(this);
        mIApartmentDetailPresenter = new IApartmentDetailPresenter(this);
        mIUpdateApartmentPresenter = new IUpdateApartmentPresenter(this);
        mIInsertApartmentPresenter = new IInsertApartmentPresenter(this);

        list.add(mIUploadImagePresenter);
        list.add(mIApartmentDetailPresenter);
        list.add(mIUpdateApartmentPresenter);
        list.add(mIInsertApartmentPresenter);
        return list;
    }

    private void initFlowView() {
        mEtInput = (EditText) LayoutInflater.from(this).inflate(R.layout.flow_edit_text, null);
    }

    @Override
    public void showApartmentDetail(RoomBean bean) {
        mEtRoomName.setText(bean.getName());
        mEtPrice.setText(bean.getPrice() + "");
        mEtProfile.setText(bean.getInfo());


        // Tags come from the comma-separated equipment string; for example "wifi,tv" gives two
        // tags. A null or empty string leaves the list empty.
        mFlowData.clear();
        if (!TextUtils.isEmpty(bean.getEquipment())) {
            String[] des = bean.getEquipment().split(",");
            for (int i = 0; i < des.length; i++) {
                mFlowData.add(des[i]);
            }
        }
        // Five is the tag limit, the same one used in the ivAdd branch. At five tags or more the
        // input box and the add button are hidden.
        if (mFlowData.size() >= 5) {
            mEtInput.setVisibility(View.GONE);
            mIvAdd.setVisibility(View.GONE);
        }
        initFlow(mFlowData);
        // All slots are reset to empty first, so any slot without a URL shows the frame
        // placeholder.
        mMark.put(R.id.ivRoomPhoto1, null);
        mMark.put(R.id.ivRoomPhoto2, null);
        mMark.put(R.id.ivRoomPhoto3, null);
        mIvRoomPhoto1.setImageResource(R.mipmap.ic_photo_frame);
        mIvRoomPhoto2.setImageResource(R.mipmap.ic_photo_frame);
        mIvRoomPhoto3.setImageResource(R.mipmap.ic_photo_frame);

        if (TextUtils.isEmpty(bean.getImageUrl())) {
            mMark.put(R.id.ivRoomPhoto1, null);
            mMark.put(R.id.ivRoomPhoto2, null);
            mMark.put(R.id.ivRoomPhoto3, null);
        } else {
            // URLs fill the slots in order. For example "a,b" puts a in slot 1 and b in slot 2 and
            // leaves slot 3 null. A string of only commas splits to length 0, and four or more
            // URLs match no case, which leaves every slot empty.
            String[] des = bean.getImageUrl().split(",");
            switch (des.length) {
                case 0:
                    mMark.put(R.id.ivRoomPhoto1, null);
                    mMark.put(R.id.ivRoomPhoto2, null);
                    mMark.put(R.id.ivRoomPhoto3, null);
                    break;
                case 1:
                    mMark.put(R.id.ivRoomPhoto1, des[0]);
                    mMark.put(R.id.ivRoomPhoto2, null);
                    mMark.put(R.id.ivRoomPhoto3, null);
                    ImageLoaderUtils.display(this, mIvRoomPhoto1, des[0]);
                    break;
                case 2:
                    mMark.put(R.id.ivRoomPhoto1, des[0]);
                    mMark.put(R.id.ivRoomPhoto2, des[1]);
                    mMark.put(R.id.ivRoomPhoto3, null);
                    ImageLoaderUtils.display(this, mIvRoomPhoto1, des[0]);
                    ImageLoaderUtils.display(this, mIvRoomPhoto2, des[1]);
                    break;
                case 3:
                    mMark.put(R.id.ivRoomPhoto1, des[0]);
                    mMark.put(R.id.ivRoomPhoto2, des[1]);
                    mMark.put(R.id.ivRoomPhoto3, des[2]);
                    ImageLoaderUtils.display(this, mIvRoomPhoto1, des[0]);
                    ImageLoaderUtils.display(this, mIvRoomPhoto2, des[1]);
                    ImageLoaderUtils.display(this, mIvRoomPhoto3, des[2]);
                    break;
            }
        }
    }

    private void initFlow(ArrayList<String> arr) {
        // removeAllViewsInLayout also detaches mEtInput, which lets the same instance be added
        // again at the end without it already having a parent.
        mTagLayout.removeAllViewsInLayout();
        for (int i = 0; i < arr.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.flow_layout, mTagLayout, false);
            view.setTag(i);
            TextView text = (TextView) view.findViewById(R.id.tv);
            // The chip text is read from mFlowData rather than arr. Every caller passes mFlowData,
            // so the two are the same list.
            text.setText(mFlowData.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Any removal shows the input box and add button again, whatever count
                    // remains.
                    int id = (int) view.getTag();
                    mEtInput.setVisibility(View.VISIBLE);
                    mIvAdd.setVisibility(View.VISIBLE);
                    // id is a primitive int, so remove(int) removes by position, not by value.
                    mFlowData.remove(id);
                    initFlow(mFlowData);
                }
            });
            mTagLayout.addView(view);
        }
        // The input box always comes after the chips, even while it is hidden.
        mTagLayout.addView(mEtInput);
    }

    private void initPopWindow() {
        // The first listener is the pick action and the second is the delete action; both act on
        // the slot held in mImgId.
        mPhotoPopupWindow = new TakePhotoPopWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoPopupWindow.onDismiss();
                // A slot that already holds an image must be cleared before a new one is picked.
                // The return ends the handler without opening the gallery.
                switch (mImgId) {
                    case R.id.ivRoomPhoto1:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto1))) {
                            showToast("广告图已存在");
                            return;
                        }
                        break;
                    case R.id.ivRoomPhoto2:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto2))) {
                            showToast("广告图已存在");
                            return;
                        }
                        break;
                    case R.id.ivRoomPhoto3:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto3))) {
                            showToast("广告图已存在");
                            return;
                        }
                        break;
                }
                // Without the storage permission only a toast is shown and the gallery does not
                // open.
                if (AuthorityUtils.isGrantExternalRW(ReleaseRoomActivity.this)) {
                    startAlbum();
                } else {
                    showToast("请在手机应用管理中允许读写存储权限");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoPopupWindow.onDismiss();
                // Deleting resets the slot's entry to null and its image to the frame. Nothing is
                // sent at this point; the slot is just left out of getImageUrl on the next save.
                switch (mImgId) {
                    case R.id.ivRoomPhoto1:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto1))) {
                            mMark.put(R.id.ivRoomPhoto1, null);
                            mIvRoomPhoto1.setImageResource(R.mipmap.ic_photo_frame);
                        } else {
                            showToast("图片不存在");
                        }
                        break;
                    case R.id.ivRoomPhoto2:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto2))) {
                            mMark.put(R.id.ivRoomPhoto2, null);
                            mIvRoomPhoto2.setImageResource(R.mipmap.ic_photo_frame);
                        } else {
                            showToast("图片不存在");
                        }
                        break;
                    case R.id.ivRoomPhoto3:
                        if (!TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto3))) {
                            mMark.put(R.id.ivRoomPhoto3, null);
                            mIvRoomPhoto3.setImageResource(R.mipmap.ic_photo_frame);
                        } else {
                            showToast("图片不存在");
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvSave, R.id.ivAdd, R.id.ivRoomPhoto1, R.id.ivRoomPhoto2, R.id.ivRoomPhoto3, R.id.tvCancel})
    public void onViewClicked(View view) {
        // Every click bound by the view binder arrives here and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.ivBack:
                // Back and cancel both ask for confirmation before closing, so one tap cannot
                // throw away the form.
                showDialog();
                break;
            case R.id.tvSave:
                //提交
                if (mRoomId != -1) {
                    // The mode chosen in onCreate from mRoomId decides between update and insert.
                    // Form values reach the presenters through validateInput and the getters
                    // below.
                    mIUpdateApartmentPresenter.updateApartment();
                } else {
                    mIInsertApartmentPresenter.insertApartment();
                }
                break;
            case R.id.ivAdd:
                // The trimmed text becomes a tag only if it is non-empty and not already present.
                // Blank text does nothing, and a duplicate only shows a toast.
                String label = mEtInput.getText().toString().trim();
                if (!TextUtils.isEmpty(label)) {
                    if (!mFlowData.contains(label)) {
                        mFlowData.add(label);
                        initFlow(mFlowData);
                        // The box is cleared only after a successful add, so rejected text stays
                        // in it for editing.
                        mEtInput.setText("");
                        if (mFlowData.size() == 5) {
                            mEtInput.setVisibility(View.GONE);
                            mIvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        showToast("已有重复服务");
                    }
                }
                break;
            case R.id.ivRoomPhoto1:
                // The slot is recorded before the popup opens, because the popup's handlers and
                // loadHead act on mImgId.
                mImgId = R.id.ivRoomPhoto1;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.ivRoomPhoto2:
                mImgId = R.id.ivRoomPhoto2;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.ivRoomPhoto3:
                mImgId = R.id.ivRoomPhoto3;
                mPhotoPopupWindow.onShow(mLlAllContent);
                break;
            case R.id.tvCancel:
                showDialog();
                break;
        }
    }

    @Override
    public boolean validateInput() {
        // Checks run in field order and stop at the first failure with a single toast. The name is
        // not trimmed, so text made only of spaces passes.
        if (TextUtils.isEmpty(getRoomName())) {
            showToast("请输入房间名字");
            return false;
        }
        // An empty price field reads as 0, and so does text that is not a number, so an entered
        // price of 0 is also rejected.
        if (getPrice() == 0) {
            showToast("请输入价格");
            return false;
        }
        if (TextUtils.isEmpty(getInfo())) {
            showToast("请输入预订须知");
            return false;
        }
        // Equipment is the joined tag string, so at least one tag is required. Text left in the
        // input box does not count.
        if (TextUtils.isEmpty(getEquipment())) {
            showToast("请输入房间配设");
            return false;
        }
        return true;

    }

    @Override
    public Integer getRoomId() {
        return mRoomId;
    }

    @Override
    public String getRoomName() {
        return mEtRoomName.getText().toString();
    }

    @Override
    public Double getPrice() {
        try {
            // For example "12.5" gives 12.5, while "" or "abc" gives 0.0 instead of throwing.
            if (!TextUtils.isEmpty(mEtPrice.getText().toString()))
                return Double.parseDouble(mEtPrice.getText().toString());
            else
                return 0.00;
        } catch (NumberFormatException e) {
            return 0.00;
        }
    }

    @Override
    public String getInfo() {
        return mEtProfile.getText().toString();
    }

    @Override
    public String getEquipment() {
        // Tags are joined with commas and no spaces; for example [wifi, tv] gives "wifi,tv", the
        // format showApartmentDetail splits. No tags gives an empty string.
        String flowStr = "";
        if (mFlowData != null) {
            for (int i = 0; i < mFlowData.size(); i++) {
                if (i == 0)
                    flowStr = mFlowData.get(i);
                else
                    flowStr += "," + mFlowData.get(i);
            }
        }
        return flowStr;
    }

    @Override
    public String getImageUrl() {
        // Filled slots are joined in slot order and empty ones are skipped; for example slots 1
        // and 3 filled give "url1,url3". When that room is reloaded, showApartmentDetail puts
        // those URLs into slots 1 and 2. With all slots empty, no case matches and an empty string
        // is returned.
        String imageStr = "";
        if (mMark != null) {
            String photo1Url = mMark.get(R.id.ivRoomPhoto1);
            boolean hasPhoto1 = !TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto1));
            String photo2Url = mMark.get(R.id.ivRoomPhoto2);
            boolean hasPhoto2 = !TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto2));
            String photo3Url = mMark.get(R.id.ivRoomPhoto3);
            boolean hasPhoto3 = !TextUtils.isEmpty(mMark.get(R.id.ivRoomPhoto3));

            if (hasPhoto1 && hasPhoto2 && hasPhoto3) {
                imageStr = photo1Url + "," + photo2Url + "," + photo3Url;
            }
            if (hasPhoto1 && hasPhoto2 && !hasPhoto3) {
                imageStr = photo1Url + "," + photo2Url;
            }
            if (hasPhoto1 && !hasPhoto2 && hasPhoto3) {
                imageStr = photo1Url + "," + photo3Url;
            }
            if (hasPhoto1 && !hasPhoto2 && !hasPhoto3) {
                imageStr = photo1Url;
            }
            if (!hasPhoto1 && hasPhoto2 && hasPhoto3) {
                imageStr = photo2Url + "," + photo3Url;
            }
            if (!hasPhoto1 && hasPhoto2 && !hasPhoto3) {
                imageStr = photo2Url;
            }
            if (!hasPhoto1 && !hasPhoto2 && hasPhoto3) {
                imageStr = photo3Url;
            }
        }

        return imageStr;
    }

    @Override
    public void insertApartment() {
        // Success callback for a new room. Unlike updateApartment, it sends no refresh events.
        showToast("添加成功");
        finish();
    }

    @Override
    public void updateApartment(RoomBean bean) {
        // The events carry the origin ids from the intent extras, which are -1 when those extras
        // were not supplied.
        RxBus.getInstance().send(new RefreshHotelInfoEvent(mComeFromInfo));
        RxBus.getInstance().send(new RefreshHotelStatusEvent(mComeFrom));
        showToast("修改成功");
        finish();
    }

    private void showDialog() {
        // Any earlier dialog is dismissed first, so repeated back taps do not stack dialogs.
        if (mOkCancelDialog != null) {
            mOkCancelDialog.dismiss();
        }
        mOkCancelDialog = OkCancelDialog.createDialog(this, true, "确定放弃修改？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog and finishes without saving. The second listener only
                // closes the dialog.
                mOkCancelDialog.dismiss();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOkCancelDialog.dismiss();
            }
        });
        mOkCancelDialog.show();
    }

    @Override
    public MultipartBody.Part getImageRequestBody() {
        // Null until a picked image has been fully processed in onActivityResult.
        return body;
    }

    @Override
    public void loadHead(String url) {
        // Receives the uploaded image's URL and fills the slot in mImgId, both on screen and in
        // mMark, so the URL goes out with the next save. If mImgId is still -1, nothing changes.
        switch (mImgId) {
            case R.id.ivRoomPhoto1:
                ImageLoaderUtils.display(this, mIvRoomPhoto1, url);
                mMark.put(R.id.ivRoomPhoto1, url);
                break;
            case R.id.ivRoomPhoto2:
                ImageLoaderUtils.display(this, mIvRoomPhoto2, url);
                mMark.put(R.id.ivRoomPhoto2, url);
                break;
            case R.id.ivRoomPhoto3:
                ImageLoaderUtils.display(this, mIvRoomPhoto3, url);
                mMark.put(R.id.ivRoomPhoto3, url);
                break;
        }

    }


    /**
     * 启动系统相册
     */
    private void startAlbum() {
        // A plain image pick is tried first. If no activity handles it, the pick is retried with
        // the media store's external image URI. If that also fails, nothing opens and no message
        // is shown.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, (Uri) null);
            intent.setType("image/*");
            startActivityForResult(intent, ALBUM_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, (Uri) null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ALBUM_REQUEST_CODE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    try {
                        File file = null;
                        // If data has no URI, file stays null. The NullPointerException this
                        // causes is caught below, and the upload is skipped.
                        if (data != null && data.getData() != null) {
                            Uri originalUri = data.getData();
                            file = BitmapFileUtil.getFileFromMediaUri(this, originalUri);
                        }
                        // The picked file is decoded, rotated by the angle read from it and
                        // written to a new file, and that new file is the one uploaded. An
                        // exception at any step is caught, and the upload is skipped.
                        Bitmap bitmap = BitmapFileUtil.getBitmapFormUri(this, Uri.fromFile(file));

                        // 获取uri内含的照片原有旋转角度，维持原有旋转角度
                        int rotateDegree = BitmapFileUtil.getBitmapDegree(file.getAbsolutePath());
                        bitmap = BitmapFileUtil.rotateBitmapByDegree(bitmap, rotateDegree);
                        mFile = BitmapFileUtil.bitmapToFile(bitmap);

                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
                        // The file is sent as the multipart form field "image", under the new
                        // file's name.
                        body = MultipartBody.Part.createFormData("image", mFile.getName(), requestFile);
                        // The upload runs only once this image's body is built.
                        mIUploadImagePresenter.uploadImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * Resolves a URI to a filesystem path. A null URI gives null. A URI with no scheme or a file
     * URI gives its path. A content URI is looked up in the media store's data column. Any other
     * scheme, or a lookup with no row or column, gives null.
     */
    public String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1)
                        data = cursor.getString(index);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }
}
