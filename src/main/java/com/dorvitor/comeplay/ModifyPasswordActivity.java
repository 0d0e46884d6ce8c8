/*
 * Lets the user change a password: the save view hands off to the modify presenter, and the
 * activity serves as that presenter's view. It supplies the old, new and confirmation text, plus a
 * checkInput gate that shows one toast for the first problem found. The presenter field is
 * assigned only in createPresenter, which adds it to the list it returns.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.mvp.contract.IModifyPasswordContract;
import com.dorvitor.comeplay.mvp.presenter.IModifyPasswordPresenter;
import com.dorvitor.comeplay.ui.PasswordEditText;
import com.dorvitor.librx.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ModifyPasswordActivity extends BaseActivity implements IModifyPasswordContract.View {
    @Bind(R.id.etPrePassWord)
    PasswordEditText mEtPrePassWord;
    @Bind(R.id.etNewPassWord)
    EditText mEtNewPassWord;
    @Bind(R.id.etConfirmPassWord)
    EditText mEtConfirmPassWord;

    private IModifyPasswordPresenter mIModifyPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIModifyPasswordPresenter = new IModifyPasswordPresenter<>(this);
        presenters.add(mIModifyPasswordPresenter);
        return presenters;
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                mIModifyPasswordPresenter.modifyPassword();
                break;
        }
    }

    @Override
    public String getPasswordOrig() {
        return mEtPrePassWord.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEtNewPassWord.getText().toString();
    }

    /**
     * Not marked as an override, so in the shown code only checkInput reads it.
     */
    public String getConfirmPassword() {
        return mEtConfirmPassWord.getText().toString();
    }

    /**
     * Empty checks run before length checks so an empty field gets its own message, and each
     * getter re-reads its field. For example, old and new both "abc123" with confirm "abc124" pass
     * every emptiness and 6-character test, then stop at the mismatch and return false.
     */
    @Override
    public boolean checkInput() {
        boolean isSubmit = false;
        if (TextUtils.isEmpty(getPasswordOrig())) {
            showToast("请输入旧密码");
        } else if (TextUtils.isEmpty(getPassword())) {
            showToast("请输入新密码");
        } else if (TextUtils.isEmpty(getConfirmPassword())) {
            showToast("请输入确认密码");
        } else if (getPasswordOrig().length() < 6) {
            showToast("密码少于6位");
        } else if (getPassword().length() < 6) {
            showToast("新密码少于6位");
        } else if (getConfirmPassword().length() < 6) {
            showToast("密码少于6位");
        } else if (!getPassword().equals(getConfirmPassword())) {
            showToast("新密码和确认密码不一致");
        } else {
            isSubmit = true;
        }
        return isSubmit;
    }
}
