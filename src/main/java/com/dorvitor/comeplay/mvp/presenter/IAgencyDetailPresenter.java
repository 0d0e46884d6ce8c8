/*
 * Loads an agency's details for one area into the attached view. getAgencyDetail reads two ids
 * from the view and asks IAgencyDetailModel for the data. The callback then drives the view:
 * loading is shown at start and hidden on every later callback. A non-null result is passed to
 * initInfo, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyDetailContract;
import com.dorvitor.comeplay.mvp.model.IAgencyDetailModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

public class IAgencyDetailPresenter<T extends IAgencyDetailContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IAgencyDetailContract.Presenter {

    /**
     * Built once in the constructor from the presenter's context and reused for each request.
     */
    private IAgencyDetailModel mModel;

    public IAgencyDetailPresenter(Context context) {
        super(context);
        mModel = new IAgencyDetailModel(context);
    }

    @Override
    public void getAgencyDetail() {
        // Both ids must differ from -1. For example, an agency id of 5 with an area id of -1 skips
        // the request entirely, and no loading indicator appears. Each id is read from the view
        // twice.
        if (getView().getTravelAgencyId() != -1 && getView().getAreaId() != -1) {
            // The subscriber returned by the model is registered through the inherited
            // addSubscription.
            addSubscription(mModel.getAgencyDetail(getView().getTravelAgencyId(), getView().getAreaId(), new OnModelCallBack<AgencyBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                // Every callback after onStart dismisses the loading indicator, so it clears on
                // cancel, success, error or completion alike.
                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(AgencyBean value) {
                    getView().dismissLoading();
                    // A null result leaves the view without new info and shows no message.
                    if (value != null) {
                        getView().initInfo(value);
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
