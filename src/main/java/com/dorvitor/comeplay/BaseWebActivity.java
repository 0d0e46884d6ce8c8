/*
 * Shows a web page inside the screen's content container. onCreate sets the title and, when a URL
 * came in, builds the web view through showWeb. From then on mAgentWeb is the one web instance
 * that receives the lifecycle callbacks, key presses and file-chooser results. Each of those
 * checks it for null first, because no page exists until showWeb has run. Subclasses reach the
 * container and title through the package-visible fields and can call showWeb later with a path of
 * their own.
 */
package com.dorvitor.comeplay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.dorvitor.comeplay.ui.WebLayout;
import com.dorvitor.librx.mvp.BaseActivity;

import java.util.List;

/**
 * A web page under a title bar: extras KEY_URL and KEY_TITLE. The sharing screens extend it.
 */
public class BaseWebActivity extends BaseActivity {

    /**
     * Package-visible so the generated binder in this package can assign them and subclasses can
     * use them.
     */
    @Bind(R.id.llAllContent)
    LinearLayout mLlAllContent;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    /**
     * Null until showWeb runs, and replaced on each later call.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        ButterKnife.bind(this);
        // The title is set even when no URL is given.
        mTvTitle.setText(getIntent().getStringExtra("KEY_TITLE"));
        // PosterActivity has no URL yet: its page comes from the server.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_URL"))) {
            showWeb(getIntent().getStringExtra("KEY_URL"));
        }
    }

    /**
     * This screen has no presenters of its own, so the incoming list is returned unchanged, null
     * included.
     */
    @Override
    protected List createPresenter(List presenters) {
        return presenters;
    }

    protected void showWeb(String path) {
        // The web view fills mLlAllContent in both directions, with the default progress bar and
        // the strict security type, and the page starts loading at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlAllContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .setWebLayout(new WebLayout(this))
                .createAgentWeb()
                .ready()
                .go(path);
        // onResume may have run before the page was made.
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first. The activity's own handling runs only when the web view
        // returns false or no page exists yet.
        return (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // On pause the web view is paused before the activity; on resume below it is resumed
        // before the activity too.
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
        // Lets the web view finish a file chooser it started. Every result still goes on to super
        // afterwards.
        if (mAgentWeb != null) {
            mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs first and the web view's runs after it.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
