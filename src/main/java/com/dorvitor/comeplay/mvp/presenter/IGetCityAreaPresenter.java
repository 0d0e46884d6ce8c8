/*
 * Requests the list of city areas through IGetCityAreaModel, which takes no arguments, and feeds
 * the result to the view's spinner. getCityArea registers the model's subscriber with
 * addSubscription. It shows loading when the request starts and closes it on cancel, success,
 * error or completion.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.comeplay.mvp.contract.IGetCityAreaContract;
import com.dorvitor.comeplay.mvp.model.IGetCityAreaModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the city areas for the city picker.
 */
public class IGetCityAreaPresenter<T extends IGetCityAreaContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetCityAreaContract.Presenter {

    private IGetCityAreaModel mModel;

    public IGetCityAreaPresenter(Context context) {
        super(context);
        mModel = new IGetCityAreaModel(context);
    }

    @Override
    public void getCityArea() {
        addSubscription(mModel.getCityArea(new OnModelCallBack<List<CityAreaBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<CityAreaBean> value) {
                // The indicator is dismissed first, so it closes even when the list is null and
                // the spinner is left untouched.
                getView().dismissLoading();
                if (value != null) {
                    // An empty list is not filtered out here and still reaches initSpinner.
                    getView().initSpinner(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors skip the spinner and go to handleException.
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
