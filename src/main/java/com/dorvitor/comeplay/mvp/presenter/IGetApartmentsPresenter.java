/*
 * Fetches the hotel's rooms through IGetApartmentsModel and passes the list to the view. The
 * callback receives the room list directly rather than a BaseResult, so no result code is checked
 * here. Loading is shown in onStart and dismissed in each of the other four callbacks.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IGetApartmentsContract;
import com.dorvitor.comeplay.mvp.model.IGetApartmentsModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the hotel's rooms; each tab filters them by status itself.
 */
public class IGetApartmentsPresenter<T extends IGetApartmentsContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetApartmentsContract.Presenter {

    private IGetApartmentsModel mModel;

    public IGetApartmentsPresenter(Context context) {
        super(context);
        mModel = new IGetApartmentsModel(context);
    }

    @Override
    public void showApartments() {
        // No status filter: all the hotel's rooms; each tab picks its own from them.
        addSubscription(mModel.getApartments(null, new OnModelCallBack<List<RoomBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<RoomBean> value) {
                getView().dismissLoading();
                // A null list leaves whatever the view already shows. An empty list is still
                // passed on, so the view decides how to present no rooms.
                if (value != null) {
                    getView().showApartments(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures go to handleException after the indicator closes.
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
