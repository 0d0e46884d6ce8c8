/*
 * Loads the per-day entries of a line's calendar for one month through IGetLineCalendarDetailModel
 * and passes them to the view. All four query values come from the caller rather than from the
 * view. They are forwarded to the model unchanged, so the model and server define their meaning.
 * The callback receives the entry list itself.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarDetailContract;
import com.dorvitor.comeplay.mvp.model.IGetLineCalendarDetailModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads a line's dates and prices for one month and passenger type.
 */
public class IGetLineCalendarDetailPresenter<T extends IGetLineCalendarDetailContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetLineCalendarDetailContract.Presenter {

    private IGetLineCalendarDetailModel mModel;

    public IGetLineCalendarDetailPresenter(Context context) {
        super(context);
        mModel = new IGetLineCalendarDetailModel(context);
    }

    @Override
    public void showLineCalendarDetail(Integer lineId, Integer year, Integer month, Integer type) {
        // The returned subscriber is registered with addSubscription. Loading shows in onStart and
        // closes in onCancel, onSuccess, onError and onComplete.
        addSubscription(mModel.getLineCalendarDetail(lineId, year, month, type, new OnModelCallBack<List<LineCalendarDetailBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<LineCalendarDetailBean> value) {
                getView().dismissLoading();
                // A null list is not shown; an empty list still reaches showLineCalendarDetail.
                if (value != null) {
                    getView().showLineCalendarDetail(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors close the indicator and go to handleException.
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
