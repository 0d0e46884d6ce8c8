// Stand-in for AgentWeb's IWebLayout (com.just.library), which no registry serves.
package com.just.library;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * An app's own layout around the web view: AgentWeb adds getLayout() to its parent and loads
 * into getWebView(), a view inside that layout.
 */
public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
