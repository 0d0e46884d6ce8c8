/*
 * Resets a password in two steps, each driven by its own presenter. A tap on send-code or confirm
 * hands the work to one of them. The methods of the two contracts are here for the presenters to
 * call. The getters read the three text fields, checkPhoneInput and checkInput validate them with
 * a toast per failure, startRegisterCountDown starts the resend timer and finishActivity closes
 * the screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.mvp.contract.IForgetPasswordContract;
import com.dorvitor.comeplay.mvp.contract.ISendMessageContract;
import com.dorvitor.comeplay.mvp.presenter.IForgetPasswordPresenter;
import com.dorvitor.comeplay.mvp.presenter.ISendMessagePresenter;
import com.dorvitor.comeplay.util.RegisterCountDown;
import com.dorvitor.librx.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码：a code sent to the phone sets a new password; the screen closes when it is set.
 */
public class ForgetPasswordActivity extends BaseActivity implements IForgetPasswordContract.View, ISendMessageContract.View {
    @Bind(R.id.etPhone)
    EditText mEtPhone;
    @Bind(R.id.etCode)
    EditText mEtCode;
    @Bind(R.id.tvSendCode)
    TextView mTvSendCode;
    @Bind(R.id.etPassword)
    EditText mEtPassword;

    /**
     * Both presenters are assigned in createPresenter and not in onCreate, so the click handler
     * relies on that having run before any tap.
     */
    private IForgetPasswordPresenter mIForgetPasswordPresenter;
    private ISendMessagePresenter<ISendMessageContract.View> mISendMessagePresenter;
    private RegisterCountDown mRegisterCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        // A countdown of 60,000 ms that ticks every 1,000 ms, that is 60 ticks. It is given the
        // send-code label to work on.
        mRegisterCountDown = new RegisterCountDown(60000, 1000, mTvSendCode);
    }

    @Override
    protected List createPresenter(List presenters) {
        // A null list is replaced so that the two adds below cannot fail.
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIForgetPasswordPresenter = new IForgetPasswordPresenter(this);
        mISendMessagePresenter = new ISendMessagePresenter<ISendMessageContract.View>(this);
        presenters.add(mIForgetPasswordPresenter);
        presenters.add(mISendMessagePresenter);
        return presenters;
    }

    @OnClick({R.id.ivBack, R.id.tvSendCode, R.id.tvSure})
    public void onViewClicked(View view) {
        // Ids without a case are ignored. Only the three ids bound in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSendCode:
                mISendMessagePresenter.sendMessage();
                break;
            case R.id.tvSure:
                mIForgetPasswordPresenter.forgetPassword();
                break;
        }
    }

    @Override
    public boolean checkPhoneInput() {
        // Accepts a length of exactly 11 or 20 characters and does not check what they are. For
        // example, 11 digits pass, while 12 characters fail with a toast.
        if (getPhone().length() != 11 && getPhone().length() != 20) {
            showToast("手机位数不符合");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkInput() {
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机");
        } else if (!checkPhoneInput()) {
            return false;
        } else if (TextUtils.isEmpty(getRegisterCode())) {
            showToast("请输入验证码");
        } else if (getRegisterCode().length() != 6) {
            showToast("验证码不等于6位");
        } else if (TextUtils.isEmpty(getPassword())) {
            showToast("请输入密码");
        } else if (getPassword().length() < 6) {
            showToast("密码不得少于6位");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void startRegisterCountDown() {
        mRegisterCountDown.start();
    }

    @Override
    public void noExamine() {
        showToast("用户还没审核");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getPhone() {
        return mEtPhone.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    @Override
    public String getRegisterCode() {
        return mEtCode.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer before the base teardown so that it stops ticking against the closed
        // screen's label.
        mRegisterCountDown.cancel();
        super.onDestroy();
    }
}
