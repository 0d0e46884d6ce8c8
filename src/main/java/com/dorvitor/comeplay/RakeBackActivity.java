/*
 * Shows a document for a travel agency and destination chosen on an earlier screen. Both IDs
 * arrive as intent extras and the city comes from shared storage; the presenter gets all three
 * through the getters and answers with showPdf. A path ending in .pdf is downloaded to a fixed
 * file and rendered in the PDF view, and any other path hides that view and opens as an embedded
 * AgentWeb page. Pause, resume, key and upload results are forwarded only once showWeb has created
 * mAgentWeb. onDestroy removes the downloaded file and cancels pending downloads.
 */
package com.dorvitor.comeplay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.just.library.AgentWeb;
import com.dorvitor.comeplay.constant.FileConstant;
import com.dorvitor.comeplay.mvp.contract.IRakeBakeContract;
import com.dorvitor.comeplay.mvp.presenter.IRakeBakePresenter;
import com.dorvitor.comeplay.ui.WebLayout;
import com.dorvitor.comeplay.util.AuthorityUtils;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.SharedFileUtils;
import com.dorvitor.libutil.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RakeBackActivity extends BaseActivity implements IRakeBakeContract.View {

    @Bind(R.id.llAllContent)
    LinearLayout mLlAllContent;
    @Bind(R.id.rlTitle)
    RelativeLayout mRlTitle;
    @Bind(R.id.pdfView)
    PDFView mPdfView;
    private IRakeBakePresenter mIRakeBakePresenter;
    private AgentWeb mAgentWeb;

    private SharedFileUtils mSharedFileUtils;
    /**
     * -1 marks an ID that the starting intent did not supply, and the getters return it unchanged.
     */
    private int mTravelAgencyId = -1;
    private int mAreaId = -1;
    private int mCityId;
    /**
     * Set only when a download completes, so onDestroy deletes nothing when the page went to the
     * web view or the download failed.
     */
    private File mPdfFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rake_back);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        mTravelAgencyId = getIntent().getIntExtra(TravelActivity.TRAVEL_ID, -1);
        mAreaId = getIntent().getIntExtra(TravelActivity.DESTINATION_ID, -1);
        mCityId = mSharedFileUtils.getInt("CITY_AREA");
        // The presenter is assigned only in createPresenter, so that must already have run by this
        // point. Without storage read/write permission nothing is loaded, and a toast asks the
        // user to grant it.
        if (AuthorityUtils.isGrantExternalRW(this)) {
            mIRakeBakePresenter.showPdf();
        } else {
            ToastUtils.show(this, "请在手机应用管理中允许读写存储权限");
        }
    }

    @Override
    protected List createPresenter(List presenterList) {
        if (presenterList == null) {
            presenterList = new ArrayList<>();
        }
        mIRakeBakePresenter = new IRakeBakePresenter(this);
        presenterList.add(mIRakeBakePresenter);
        return presenterList;
    }

    @Override
    public Integer getTravelAgencyId() {
        return mTravelAgencyId;
    }

    @Override
    public Integer getAreaId() {
        return mAreaId;
    }

    @Override
    public Integer getCityId() {
        return mCityId;
    }

    @Override
    public void showPdf(String path) {
        // Only the suffix decides: "a/b.pdf" is downloaded and rendered locally, while "a/b.html"
        // or "a/b.pdf?x=1" goes to the web view.
        if (path.endsWith(".pdf")) {
            downLoadPdf(path);
        } else {
            showWeb(path);
        }

    }

    private void downLoadPdf(String path) {
        // Saves under FileConstant's directory and name but later opens
        // FileConstant.TEMP_PDF_PATH, so those constants must point at the same file.
        AndroidNetworking.download(path, FileConstant.SAVE_PDF_DIR, FileConstant.TEMP_PDF_NAME)
                .setPriority(Priority.MEDIUM)
                .build().setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                ToastUtils.show(RakeBackActivity.this, "加载中");
            }
        }).startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                mPdfFile = new File(FileConstant.TEMP_PDF_PATH);
                mPdfView.fromFile(mPdfFile).load();
            }

            @Override
            public void onError(ANError anError) {
                ToastUtils.show(RakeBackActivity.this, "显示失败，请稍后再试");
            }
        });
    }

    private void showWeb(String path) {
        // The PDF view is hidden so it takes no space, and the web view is attached to
        // mLlAllContent with MATCH_PARENT in both directions.
        mPdfView.setVisibility(View.GONE);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlAllContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .setWebLayout(new WebLayout(this))
                .createAgentWeb()
                .ready()
                .go(path);
        // The page starts in the resumed state immediately; later pause and resume calls come from
        // the activity overrides below.
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first, and the activity handles it only when there is no web
        // view or the web view does not consume it.
        return (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mAgentWeb != null) {
            // Passes results of screens the page launched back to AgentWeb so its file uploads can
            // complete.
            mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPdfFile != null) {
            mPdfFile.delete();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Cancels every network request still running, so a late download callback does not load
        // into this activity's PDF view.
        AndroidNetworking.cancelAll();
    }
}
