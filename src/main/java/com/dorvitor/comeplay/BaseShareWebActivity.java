/*
 * Adds a share popup to the web screen. onCreate shows the share icon, takes the share URL and
 * title from the intent and builds the popup with one listener per platform. A tap on the icon
 * shows the popup over the page container. Picking a platform closes it and passes that platform
 * to share, which builds a web card from the four share fields. The single shareListener reports
 * each outcome as a toast. Subclasses can set the protected fields, because share reads them only
 * when a platform is picked.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dorvitor.comeplay.ui.SharePopWindow;

/**
 * A web page that can be shared to WeChat, QQ or WeChat Moments: by default its own KEY_URL, under
 * its KEY_TITLE.
 */
public class BaseShareWebActivity extends BaseWebActivity {

    /**
     * Created in onCreate and used by both the icon tap and every platform listener, so neither
     * can run before onCreate.
     */
    private SharePopWindow mSharePopWindow;
    protected String mShareUrl;
    protected String mShareTitle;
    /**
     * mShareThumb and mShareDes are never set in this class, so share passes them as they are:
     * null unless a subclass fills them.
     */
    protected String mShareThumb;
    protected String mShareDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ivShare).setVisibility(View.VISIBLE);
        mShareUrl = getIntent().getStringExtra("KEY_URL");
        mShareTitle = getIntent().getStringExtra("KEY_TITLE");
        // The listener order is WeChat, QQ, WeChat Moments, as SharePopWindow takes them.
        mSharePopWindow = new SharePopWindow(this, shareClick(SHARE_MEDIA.WEIXIN), shareClick(SHARE_MEDIA.QQ),
                shareClick(SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    /**
     * Each call makes a separate listener bound to one platform, so the popup's three buttons
     * share this code.
     */
    private View.OnClickListener shareClick(final SHARE_MEDIA platform) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopWindow.onDismiss();
                share(platform);
            }
        };
    }

    @OnClick(R.id.ivShare)
    public void onShareClicked() {
        // The popup is anchored to mLlAllContent, which the base binder sets, so this depends on
        // ButterKnife.bind having run in the base onCreate.
        mSharePopWindow.onShow(mLlAllContent);
    }

    protected void share(SHARE_MEDIA platform) {
        // If no URL is present, for example when KEY_URL is absent and no subclass sets one,
        // nothing is sent and only the failure toast shows.
        if (!TextUtils.isEmpty(mShareUrl)) {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle);
            web.setThumb(new UMImage(this, mShareThumb));
            web.setDescription(mShareDes);
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        } else {
            showToast("分享失败，请稍后再试");
        }
    }

    /**
     * One listener serves every share. Each callback only shows a toast and does the same thing
     * whatever the platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources for this activity after the base teardown has run.
        UMShareAPI.get(this).release();
    }
}
