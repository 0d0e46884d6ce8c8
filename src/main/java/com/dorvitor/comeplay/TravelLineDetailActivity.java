/*
 * Downloads a travel line's PDF to a temporary file, shows it, and offers to share a web link for
 * that line. onCreate reads the share link, title, description, thumbnail and PDF url from the
 * intent, builds the share popup, and starts the download only when the storage permission check
 * passes. When the download completes the file is loaded into the PDF view; onDestroy cancels
 * pending downloads and deletes that file. The share button opens the popup, whose three choices
 * each call share with their platform.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dorvitor.comeplay.constant.FileConstant;
import com.dorvitor.comeplay.ui.SharePopWindow;
import com.dorvitor.comeplay.util.AuthorityUtils;
import com.dorvitor.libutil.ToastUtils;

import java.io.File;

public class TravelLineDetailActivity extends AppCompatActivity {
    @Bind(R.id.llAllContent)
    LinearLayout mLlAllContent;
    @Bind(R.id.rlTitle)
    RelativeLayout mRlTitle;
    @Bind(R.id.pdfView)
    PDFView mPdfView;
    private SharePopWindow mSharePopWindow;
    private String mShareDes;
    private String mShareTitle;
    private String mShareUrl;
    private String mShareThumb;
    private String mPdfUrl;
    private File mPdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_line_detail);
        ButterKnife.bind(this);
        // Any missing extra is null; a null or empty share url later makes share show a failure
        // toast instead of sharing.
        mShareUrl = getIntent().getStringExtra("SHARE_DETAIL_URL");
        mShareTitle = getIntent().getStringExtra("SHARE_DETAIL_Title");
        mShareDes = getIntent().getStringExtra("SHARE_DETAIL_DES");
        mShareThumb = getIntent().getStringExtra("SHARE_DETAIL_THUMB");
        mPdfUrl = getIntent().getStringExtra("LINE_PDF_URL");
        initSharePop();
        // Without the permission nothing is downloaded and the PDF view stays empty; the check is
        // made only here, once per creation.
        if (AuthorityUtils.isGrantExternalRW(this)) {
            downLoadPdf();
        } else {
            ToastUtils.show(this, "请在手机应用管理中允许读写存储权限");
        }
    }

    private void downLoadPdf() {
        // Saves to FileConstant.SAVE_PDF_DIR under TEMP_PDF_NAME, while completion opens
        // FileConstant.TEMP_PDF_PATH, so that path has to name the same file.
        AndroidNetworking
                .download(mPdfUrl, FileConstant.SAVE_PDF_DIR, FileConstant.TEMP_PDF_NAME)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // Runs on each progress report, so the loading toast repeats throughout
                        // the download.
                        ToastUtils.show(TravelLineDetailActivity.this, "加载中");
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // mPdfFile is set only here, so onDestroy deletes a file only after a
                        // completed download.
                        mPdfFile = new File(FileConstant.TEMP_PDF_PATH);
                        mPdfView.fitToWidth();
                        mPdfView.fromFile(mPdfFile)
                                .load();
                    }

                    @Override
                    public void onError(ANError anError) {
                        ToastUtils.show(TravelLineDetailActivity.this, "显示失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // cancelAll cancels every pending AndroidNetworking request in the app, not only this
        // download.
        AndroidNetworking.cancelAll();
        if (mPdfFile != null) {
            mPdfFile.delete();
        }
    }

    @OnClick({R.id.ivBack, R.id.ivShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                // The popup is shown against the root content layout.
                mSharePopWindow.onShow(mLlAllContent);
                break;
        }
    }

    private void initSharePop() {
        // Listeners in order: WEIXIN, QQ, WEIXIN_CIRCLE; each closes the popup before sharing.
        mSharePopWindow = new SharePopWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                share(SHARE_MEDIA.WEIXIN);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                share(SHARE_MEDIA.QQ);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    /**
     * Builds a web share from the intent's title, thumbnail url and description; the outcome comes
     * back through shareListener, which shows a toast for start, success, error and cancel.
     */
    public void share(SHARE_MEDIA platform) {
        if (!TextUtils.isEmpty(mShareUrl)) {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle);
            web.setThumb(new UMImage(this, mShareThumb));
            web.setDescription(mShareDes);
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        } else {
            ToastUtils.show(this, "分享失败，请稍后再试");
        }
    }

    /**
     * Initialised with the instance, so it is set before any click can reach share.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show(TravelLineDetailActivity.this, "正在分享中，请稍等");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(TravelLineDetailActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(TravelLineDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(TravelLineDetailActivity.this, "取消分享");
        }
    };
}
