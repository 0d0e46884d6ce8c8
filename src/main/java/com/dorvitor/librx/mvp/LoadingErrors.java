package com.dorvitor.librx.mvp;

import android.app.ProgressDialog;
import android.content.Context;

import com.dorvitor.librx.bean.LoginEvent;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.libutil.ToastUtils;
import com.kw.rxbus.RxBus;

/**
 * The loading dialog and the error handling that BaseActivity and BaseFragment share.
 */
class LoadingErrors {

    private ProgressDialog mLoading;

    void showLoading(Context context) {
        // Made once with the first context, then reused while it exists.
        if (mLoading == null) {
            mLoading = new ProgressDialog(context);
            mLoading.setMessage("加载中...");
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            // Dropped so the next showLoading makes a new dialog with its then context.
            mLoading = null;
        }
    }

    /**
     * Shows the error; "not logged in" also posts LoginEvent, which sends the user to the login screen.
     */
    static void handleException(Context context, ApiException e) {
        ToastUtils.show(context, e.getMessage());
        // Codes are Strings; a server code of 1004 arrives here as UNLOGIN.
        if (ApiException.UNLOGIN.equals(e.getCode())) {
            // true asks the receiver to close itself.
            RxBus.getInstance().send(new LoginEvent(true));
        }
    }
}
