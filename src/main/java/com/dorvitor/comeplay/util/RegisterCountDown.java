package com.dorvitor.comeplay.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown of the SMS code button: while it runs the button shows the seconds left and
 * takes no clicks; at the end its own text and clicks come back.
 */
public class RegisterCountDown extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;

    public RegisterCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        // The button's text at construction is what onFinish puts back.
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button is disabled on every tick, so it stays off for the whole countdown.
        mTextView.setEnabled(false);
        // rounded up, so a 60 s countdown starts at "60秒后重新获取"
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
