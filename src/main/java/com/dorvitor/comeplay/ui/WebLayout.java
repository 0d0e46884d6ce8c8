/*
 * Supplies AgentWeb with a WebView wrapped in a FrameLayout. Both are created once in the
 * constructor from the activity, and the getters return those same instances on every call.
 */
package com.dorvitor.comeplay.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.library.IWebLayout;

/**
 * The web view AgentWeb loads into, in a plain frame filling its parent.
 */
public class WebLayout implements IWebLayout {
    private final FrameLayout mLayout;
    private final WebView mWebView;

    public WebLayout(Activity activity) {
        mLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        // The web view fills the frame in both directions, so it takes whatever size the frame is
        // given.
        mLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public ViewGroup getLayout() {
        return mLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
