/*
 * Loads the midnight-room adverts for the view's city through IGetMidnightAdvertModel and passes
 * them to the view. The city id is read from getCityId when showAdvert runs. The callback receives
 * the advert list itself rather than a wrapped result. The model's subscriber is registered with
 * addSubscription.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.MidnightAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IGetMidnightAdvertContract;
import com.dorvitor.comeplay.mvp.model.IGetMidnightAdvertModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the midnight-room adverts of the view's city.
 */
public class IGetMidnightAdvertPresenter<T extends IGetMidnightAdvertContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetMidnightAdvertContract.Presenter {

    private IGetMidnightAdvertModel mModel;

    public IGetMidnightAdvertPresenter(Context context) {
        super(context);
        mModel = new IGetMidnightAdvertModel(context);
    }

    @Override
    public void showAdvert() {
        addSubscription(mModel.getGetMidnightAdvert(getView().getCityId(), new OnModelCallBack<List<MidnightAdvertBean>>() {
            @Override
            public void onStart() {
                // The indicator shown here is dismissed in whichever of the other four callbacks
                // ends the request.
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<MidnightAdvertBean> value) {
                getView().dismissLoading();
                // Only null is dropped; an empty list still reaches showAdvert.
                if (value != null) {
                    getView().showAdvert(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors close the indicator first, then go to handleException on the base
                // activity view.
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
