/*
 * Registers a new account of one of three types and, once the server answers with a bean, sends
 * the view to login. register runs the common input check, then the type-specific check, and only
 * then sends the form fields through IRegisterModel. The view type is bound only by
 * IRegisterContract.View, so the loading and error calls cast it to IBaseActivityContract.View.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RegisterBean;
import com.dorvitor.comeplay.mvp.contract.IRegisterContract;
import com.dorvitor.comeplay.mvp.model.IRegisterModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that registers a travel agency, a person or a hotel, then returns to login.
 */
public class IRegisterPresenter<T extends IRegisterContract.View> extends IBasePresenterImpl<T>
        implements IRegisterContract.Presenter {

    private IRegisterModel mModel;

    public IRegisterPresenter(Context context) {
        super(context);
        mModel = new IRegisterModel(context);
    }

    @Override
    public void register() {
        // The && short-circuits, so checkType and its type-specific view check run only when
        // checkInput passes. If either check fails, nothing is sent.
        if (getView().checkInput() && checkType()) {
            // In the model's order: the SMS code comes before the password.
            addSubscription(mModel.register(getView().getUserName(), getView().getPhone(), getView().getRegisterCode(), getView().getPassword(),
                    getView().getApplyCityId(), getView().getType(), getView().getTravelAgency(), getView().getHotelName(), getView().getTravelAddress(), getView().getTypeRemark(), new OnModelCallBack<RegisterBean>() {
                // This cast, like the others in this callback, throws ClassCastException unless
                // the view also implements IBaseActivityContract.View.
                @Override
                public void onStart() {
                    ((IBaseActivityContract.View) getView()).showLoading();
                }

                @Override
                public void onCancel() {
                    ((IBaseActivityContract.View) getView()).dismissLoading();
                }

                @Override
                public void onSuccess(RegisterBean value) {
                    ((IBaseActivityContract.View) getView()).dismissLoading();
                    // A null bean leaves the user on the form with the loading indicator closed
                    // and no message shown.
                    if (value != null) {
                        getView().gotoLogin();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ((IBaseActivityContract.View) getView()).dismissLoading();
                    ((IBaseActivityContract.View) getView()).handleException(e);
                }

                @Override
                public void onComplete() {
                    ((IBaseActivityContract.View) getView()).dismissLoading();
                }
            }));
        }
    }

    /**
     * The check of the fields the account type adds: 1 travel agency, 2 person, 3 hotel.
     */
    private boolean checkType() {
        // getType is read again here, apart from the value sent in the request. Any value other
        // than 1 or 2, such as 0 or 4, falls through to checkHotel.
        switch (getView().getType()) {
            case 1:
                return getView().checkAgency();
            case 2:
                return getView().checkPerson();
            default:
                return getView().checkHotel();
        }
    }
}
