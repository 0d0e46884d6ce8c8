/*
 * Loads a document path for the agency, area and city the view has picked, and asks the view to
 * show it. showPdf reads the ids from the view and skips the request unless the agency and area
 * ids are set. On success it passes the bean's path to the view. Loading is shown for the length
 * of the request, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RakeBakeBean;
import com.dorvitor.comeplay.mvp.contract.IRakeBakeContract;
import com.dorvitor.comeplay.mvp.model.IRakeBakeModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads an agency's rakeback document (a PDF or a web page) for one area and city.
 */
public class IRakeBakePresenter<T extends IRakeBakeContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IRakeBakeContract.Presenter {

    private IRakeBakeModel mModel;

    public IRakeBakePresenter(Context context) {
        super(context);
        mModel = new IRakeBakeModel(context);
    }

    @Override
    public void showPdf() {
        // Both ids must differ from -1; the model takes the agency id first.
        if (getView().getTravelAgencyId() != -1 && getView().getAreaId() != -1) {
            // The ids are read from the view a second time here, so they must match what the guard
            // saw. getCityId is not checked and is sent as the view returns it, -1 included.
            addSubscription(mModel.rakeBake(getView().getTravelAgencyId(), getView().getAreaId(), getView().getCityId(), new OnModelCallBack<RakeBakeBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(RakeBakeBean value) {
                    getView().dismissLoading();
                    // A null bean shows nothing. For a non-null bean, getPath is passed to showPdf
                    // exactly as returned.
                    if (value != null) {
                        getView().showPdf(value.getPath());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    // Failures close the loading indicator and then go to the view's shared
                    // handleException.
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
