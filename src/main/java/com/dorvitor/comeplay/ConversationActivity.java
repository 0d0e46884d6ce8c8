/*
 * Shows the chat layout, fills its title bar from the title parameter of the link that opened the
 * screen, and closes the screen when the back icon is tapped.
 */
package com.dorvitor.comeplay;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.librx.mvp.BaseActivity;

import java.util.List;

/**
 * The IM conversation: RongIM opens it by rong://<package>/conversation/<type>?targetId=..&title=..;
 * the layout holds its ConversationFragment under R.id.conversation.
 */
public class ConversationActivity extends BaseActivity {

    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // If the screen is launched without data, the title keeps the layout's text. If the link
        // has no title parameter, getQueryParameter returns null and the title shows empty.
        Uri data = getIntent().getData();
        if (data != null) {
            mTvTitle.setText(data.getQueryParameter("title"));
        }
    }

    @Override
    protected List createPresenter(List presenters) {
        return presenters;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
