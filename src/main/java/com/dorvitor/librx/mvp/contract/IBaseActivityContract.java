package com.dorvitor.librx.mvp.contract;

import com.dorvitor.librx.rx.http.ApiException;

/**
 * What every screen offers its presenters: toasts, a loading indicator and the common error handling.
 */
public interface IBaseActivityContract {

    /**
     * BaseActivity and BaseFragment implement this; the fragment drops these calls while it has no
     * activity.
     */
    interface View extends IBaseContract.View {

        void showToast(String msg);

        void showLoading();

        void dismissLoading();

        /**
         * Shows the error; a "not logged in" error also posts LoginEvent on RxBus.
         */
        void handleException(ApiException e);
    }
}
