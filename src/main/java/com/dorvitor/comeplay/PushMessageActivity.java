/*
 * Shows a single push message whose time, title and body arrive as string extras on the launching
 * Intent; the back icon finishes the screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PushMessageActivity extends AppCompatActivity
{
    @Bind(R.id.tvPushTitle)
    TextView mTvPushTitle;
    @Bind(R.id.tvPushTime)
    TextView mTvPushTime;
    @Bind(R.id.tvPushDes)
    TextView mTvPushDes;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message);
        ButterKnife.bind(this);
        // A missing extra comes back as null, and TextView shows null as empty text, so an absent
        // field leaves its line blank.
        mTvPushTime.setText(getIntent().getStringExtra("MESSAGE_TIME"));
        mTvPushTitle.setText(getIntent().getStringExtra("MESSAGE_TITLE"));
        mTvPushDes.setText(getIntent().getStringExtra("MESSAGE_CONTENT"));
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked()
    {
        finish();
    }
}
