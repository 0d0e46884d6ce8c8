/*
 * Loads a list of daily balance entries for a given date into the attached view. showBalanceDetail
 * takes the date as an argument and requests the list from IBalanceDetailCenterModel. The callback
 * then drives the view: loading is shown at start and hidden on every later callback. A non-null
 * list is passed to the view, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceDetailCenterContract;
import com.dorvitor.comeplay.mvp.model.IBalanceDetailCenterModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

public class IBalanceDetailCenterPresenter<T extends IBalanceDetailCenterContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IBalanceDetailCenterContract.Presenter {

    /**
     * Built once in the constructor from the presenter's context and reused by every
     * showBalanceDetail call.
     */
    private IBalanceDetailCenterModel mModel;

    public IBalanceDetailCenterPresenter(Context context) {
        super(context);
        mModel = new IBalanceDetailCenterModel(context);
    }

    @Override
    public void showBalanceDetail(String date) {
        // TextUtils.isEmpty rejects both null and "". In either case no request starts, no loading
        // indicator appears, and the view gets no message.
        if (!TextUtils.isEmpty(date)) {
            // The model's subscriber is registered through the inherited addSubscription.
            addSubscription(mModel.balanceDetailCenter(date, new OnModelCallBack<List<BalanceDayBean>>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                // Cancel, success, error and complete each dismiss the loading indicator, so it
                // clears whichever callback ends the request.
                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(List<BalanceDayBean> value) {
                    getView().dismissLoading();
                    // A null list only clears the loading indicator. An empty list is still passed
                    // to showBalanceDetail, so zero entries must be handled by the view.
                    if (value != null) {
                        getView().showBalanceDetail(value);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    getView().handleException(e);
                }

                @Override
                public void onComplete() {
                    getView().dismissLoading();
                }
            }));
        }
    }
}
