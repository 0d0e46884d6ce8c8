/*
 * Loads the travel lines of one agency in one area through IGetTravelLineModel. getTravelLine
 * reads both ids from the view and sends a request only when neither is -1. It then registers the
 * subscription with addSubscription and shows the result through showTravelLine. Loading is shown
 * on start and hidden on cancel, success, error or completion, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.TravelLineBean;
import com.dorvitor.comeplay.mvp.contract.IGetTravelLineContract;
import com.dorvitor.comeplay.mvp.model.IGetTravelLineModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads an agency's travel lines for one area.
 */
public class IGetTravelLinePresenter<T extends IGetTravelLineContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetTravelLineContract.Presenter {

    private IGetTravelLineModel mModel;

    public IGetTravelLinePresenter(Context context) {
        super(context);
        mModel = new IGetTravelLineModel(context);
    }

    @Override
    public void getTravelLine() {
        // Both ids must differ from -1; the model takes the agency id first.
        if (getView().getTravelAgencyId() != -1 && getView().getAreaId() != -1) {
            // Each id getter is called twice: once for the check and once here. With agency 5 and
            // area -1 the check fails, so no request starts and the view sees neither a loading
            // indicator nor any callback.
            addSubscription(mModel.getTravelLine(getView().getTravelAgencyId(), getView().getAreaId(), new OnModelCallBack<TravelLineBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(TravelLineBean value) {
                    getView().dismissLoading();
                    // A null TravelLineBean is dropped after the indicator is dismissed, so the
                    // view keeps whatever it showed before.
                    if (value != null) {
                        getView().showTravelLine(value);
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
