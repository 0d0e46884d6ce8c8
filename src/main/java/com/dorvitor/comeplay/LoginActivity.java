package com.dorvitor.comeplay;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.mvp.contract.ILoginContract;
import com.dorvitor.comeplay.mvp.presenter.ILoginPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<IBaseContract.Presenter> implements ILoginContract.View {
    /**
     * Intent extra key; when present and true, checkToken clears the stored login state instead of
     * auto-entering the main screen.
     */
    public static final String NO_CHECK_TOKEN = "NO_CHECK_TOKEN";
    @Bind(R.id.etPhoneNumber)
    EditText mEtPhoneNumber;
    @Bind(R.id.etPassWord)
    EditText mEtPassWord;
    private ILoginPresenter iLoginPresenter;
    private SharedFileUtils mSharedFileUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Must be created before checkToken, which reads the IM token and profile from it.
        mSharedFileUtils = new SharedFileUtils(this);
        checkToken();
    }

    /**
     * 添加Presenter，如果有两种Presenter，传入时为泛型传入。这个方法会在父类的onCreate函数中执行绑定。
     *
     * @param presenters
     * @return 返回presenters集合
     */
    @Override
    protected List<IBaseContract.Presenter> createPresenter(List<IBaseContract.Presenter> presenters) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        // Runs from the parent's onCreate, so iLoginPresenter is set before checkToken uses it.
        iLoginPresenter = new ILoginPresenter(this);
        presenters.add(iLoginPresenter);
        return presenters;
    }

    private void checkToken() {
        // The key must be present and true; a missing extra or false leaves any saved login in
        // place.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(NO_CHECK_TOKEN) && getIntent().getExtras().getBoolean(NO_CHECK_TOKEN)) {
            iLoginPresenter.clearLoginState();
        }
        // Checked after the optional clear, so a forced logout always stays on this screen.
        if (iLoginPresenter.isLogin()) {
            //已登录，则连接融云并进入主页
            imConnect(mSharedFileUtils.getString("IM_TOKEN"), mSharedFileUtils.getString("USER_NAME"), mSharedFileUtils.getString("USER_HEAD"));
            // Navigation does not wait for the IM connection; connect completes asynchronously.
            gotoMain();
        }
    }

    @OnClick(R.id.tvForgetPassword)
    public void onForgetPasswordClick() {
        /**
         * 跳转到忘记密码
         */
        new IntentUtils.Builder(this)
                .to(ForgetPasswordActivity.class)
                .build()
                .start();
    }

    @OnClick(R.id.tvRegister)
    public void onRegisterClick() {
        /**
         * 跳转到注册
         */
        new IntentUtils.Builder(this)
                .to(RegisterActivity.class)
                .build()
                .start();
    }

    @OnClick(R.id.tvLogin)
    public void onLoginClick() {
        iLoginPresenter.checkLogin();
    }

    @Override
    public boolean validateInput() {
        boolean validate = false;
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机");
        } else if (getPhone().length() != 11 && getPhone().length() != 20) {
            showToast("手机位数不符合");
        } else if (TextUtils.isEmpty(getPassWord())) {
            showToast("请输入密码");
        } else if (getPassWord().length() < 3) {
            showToast("密码少于6位");
        } else {
            validate = true;
        }
        return validate;
    }

    @Override
    public String getPhone() {
        return mEtPhoneNumber.getText().toString();
    }

    @Override
    public String getPassWord() {
        return mEtPassWord.getText().toString();
    }

    @Override
    public void gotoMain() {
        new IntentUtils.Builder(this)
                .to(MainActivity.class)
                .finish(true)
                .build()
                .start();
    }

    /**
     * 链接融云服务器
     *
     * @param token
     * @param userName
     * @param userHead
     */
    @Override
    public void imConnect(final String token, final String userName, final String userHead) {
        String packName = getApplicationInfo().packageName;
        // Connects only in the main app process; other processes of the same package skip it.
        String processName = CustomApplication.getCurProcessName(getApplicationContext());
        if (packName.equals(processName)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userId) {
                    //提供用户信息实现
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, userName, Uri.parse(userHead)));
                    //提供消息实体信息
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * 用户还没审核
     */
    @Override
    public void noExamine() {
        showToast("用户还没审核");
    }
}
