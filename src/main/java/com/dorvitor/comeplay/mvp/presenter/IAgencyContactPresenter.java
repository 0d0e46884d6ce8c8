/*
 * Loads an agency's contact details into the attached view. getAgencyContact reads the agency id
 * from the view and asks IAgencyContactModel for the data. The callback then drives the view:
 * loading is shown on start and hidden on every later callback. A non-null result is displayed,
 * and errors go to the view's handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.AgencyContactBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyContactContract;
import com.dorvitor.comeplay.mvp.model.IAgencyContactModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

public class IAgencyContactPresenter<T extends IAgencyContactContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IAgencyContactContract.Presenter {

    /**
     * Created once in the constructor from the same context and reused by every getAgencyContact
     * call.
     */
    private IAgencyContactModel mModel;

    public IAgencyContactPresenter(Context context) {
        super(context);
        mModel = new IAgencyContactModel(context);
    }

    @Override
    public void getAgencyContact() {
        // An id of -1 means there is nothing to load: no request is made and no callback runs, so
        // the loading indicator never appears. The view is asked for the id twice, once here and
        // once for the call.
        if (getView().getTravelAgencyId() != -1) {
            // The model's returned subscriber is handed to the inherited addSubscription.
            addSubscription(mModel.getAgencyContact(getView().getTravelAgencyId(), new OnModelCallBack<AgencyContactBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                // Cancel, success, error and complete each dismiss the loading indicator, so it
                // clears whichever of them ends the request.
                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(AgencyContactBean value) {
                    getView().dismissLoading();
                    // A null body only clears the loading indicator; nothing is shown and no
                    // message appears.
                    if (value != null) {
                        getView().showInfo(value);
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
