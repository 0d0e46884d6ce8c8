/*
 * Loads the travel areas and agencies of one travel type in one city through IGetTravelListModel.
 * getTravelList reads getTravelType() and getCityId() from the view at call time and passes them
 * to the model in that order. The subscription is registered with addSubscription. The callbacks
 * show loading, hide it on every ending, pass errors to handleException and hand a non-null list
 * to initTravelList.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.comeplay.mvp.contract.IGetTravelListContract;
import com.dorvitor.comeplay.mvp.model.IGetTravelListModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the travel areas and agencies of one travel type in the view's city.
 */
public class IGetTravelListPresenter<T extends IGetTravelListContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetTravelListContract.Presenter {

    private IGetTravelListModel mModel;

    public IGetTravelListPresenter(Context context) {
        super(context);
        mModel = new IGetTravelListModel(context);
    }

    @Override
    public void getTravelList() {
        // Neither value is checked here, unlike the -1 guard in getTravelLine; whatever the view
        // returns is sent.
        addSubscription(mModel.getTravelList(getView().getTravelType(), getView().getCityId(), new OnModelCallBack<List<TravelListBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<TravelListBean> value) {
                getView().dismissLoading();
                // An empty list passes the null check and reaches initTravelList; only null is
                // dropped.
                if (value != null) {
                    getView().initTravelList(value);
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
