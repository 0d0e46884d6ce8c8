/*
 * Loads the adverts for a city through IGetCityAdvertsModel and hands them to the view. The city
 * id is read from the view when loadAdvert is called, so the view must have its city set before
 * this call. The callback receives the advert list itself rather than a wrapped result.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.CityAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IGetCityAdvertsContract;
import com.dorvitor.comeplay.mvp.model.IGetCityAdvertsModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the adverts of the view's city.
 */
public class IGetCityAdvertsPresenter<T extends IGetCityAdvertsContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetCityAdvertsContract.Presenter {

    private IGetCityAdvertsModel mModel;

    public IGetCityAdvertsPresenter(Context context) {
        super(context);
        mModel = new IGetCityAdvertsModel(context);
    }

    @Override
    public void loadAdvert() {
        // The subscriber from the model is registered through addSubscription. The indicator
        // opened in onStart closes in onCancel, onSuccess, onError and onComplete.
        addSubscription(mModel.loadAdvert(getView().getCityId(), new OnModelCallBack<List<CityAdvertBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<CityAdvertBean> value) {
                getView().dismissLoading();
                // A null list is ignored, while an empty one still reaches showAdvert.
                if (value != null) {
                    getView().showAdvert(value);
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
