/*
 * Loads the months in which a line has departures through IGetLineCalendarModel, then either shows
 * them or shows a tip. The callback captures the line id, which is why it is final, so
 * showCalendar receives the same id the months belong to. The model's subscriber is registered
 * with addSubscription. Loading opens in onStart and is dismissed in each other callback.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.LineCalendarBean;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarContract;
import com.dorvitor.comeplay.mvp.model.IGetLineCalendarModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the months a line departs in, or has the view say there are none.
 */
public class IGetLineCalendarPresenter<T extends IGetLineCalendarContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetLineCalendarContract.Presenter {

    private IGetLineCalendarModel mModel;

    public IGetLineCalendarPresenter(Context context) {
        super(context);
        mModel = new IGetLineCalendarModel(context);
    }

    @Override
    public void showCalendar(final Integer lineId) {
        addSubscription(mModel.getLineCalendar(lineId, new OnModelCallBack<List<LineCalendarBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<LineCalendarBean> value) {
                getView().dismissLoading();
                // Unlike the other list presenters, an empty list is treated like null. A line
                // with zero departure months gets showTip instead of an empty calendar.
                if (value != null && !value.isEmpty()) {
                    getView().showCalendar(lineId, value);
                } else {
                    getView().showTip();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure no tip is shown; the error goes to handleException after the
                // indicator closes.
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
