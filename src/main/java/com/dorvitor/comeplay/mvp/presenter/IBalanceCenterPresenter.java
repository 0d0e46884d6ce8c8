/*
 * Loads a list of monthly balance entries for a given date into the attached view.
 * showBalanceCenter takes the date from its caller rather than the view and requests the list from
 * IBalanceCenterModel. The callback then drives the view: loading is shown at start and hidden on
 * every later callback. A non-null list is displayed, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceCenterContract;
import com.dorvitor.comeplay.mvp.model.IBalanceCenterModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

public class IBalanceCenterPresenter<T extends IBalanceCenterContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IBalanceCenterContract.Presenter {

    /**
     * Created once in the constructor from the presenter's context and reused for every date
     * requested.
     */
    private IBalanceCenterModel mModel;

    public IBalanceCenterPresenter(Context context) {
        super(context);
        mModel = new IBalanceCenterModel(context);
    }

    @Override
    public void showBalanceCenter(String date) {
        // A null or empty date skips the request with no feedback and no loading indicator. Any
        // non-empty string is sent as is, with no format check here.
        if (!TextUtils.isEmpty(date)) {
            // The subscriber from the model goes to the inherited addSubscription.
            addSubscription(mModel.balanceCenter(date, new OnModelCallBack<List<BalanceMonthBean>>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                // Every callback after onStart dismisses the loading indicator, so it clears on
                // cancel, success, error or completion.
                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(List<BalanceMonthBean> value) {
                    getView().dismissLoading();
                    // Only null is filtered out: an empty list still reaches showBalanceCenter, so
                    // the view has to handle zero entries itself.
                    if (value != null) {
                        getView().showBalanceCenter(value);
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
