/*
 * Searches hotels by the view's search key through IGetSearchHotelModel and shows the results.
 * getSearchHotelList reads getSearchKey() when it is called and hands the model's subscription to
 * addSubscription. The callback shows loading on start and hides it on cancel, success, error or
 * completion, with errors going to handleException. A null result list is ignored, while an empty
 * one is still passed to the view.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.comeplay.mvp.contract.IGetSearchHotelContract;
import com.dorvitor.comeplay.mvp.model.IGetSearchHotelModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that searches hotels by the view's search text.
 */
public class IGetSearchHotelPresenter<T extends IGetSearchHotelContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetSearchHotelContract.Presenter {

    private IGetSearchHotelModel mModel;

    public IGetSearchHotelPresenter(Context context) {
        super(context);
        mModel = new IGetSearchHotelModel(context);
    }

    @Override
    public void getSearchHotelList() {
        // The key is passed on unchanged. This presenter filters out neither an empty key nor a
        // null one, so the model decides what such a search sends.
        addSubscription(mModel.getSearchHotelList(getView().getSearchKey(), new OnModelCallBack<List<SearchHotelBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<SearchHotelBean> value) {
                getView().dismissLoading();
                // Each call starts a new request, and nothing here cancels an earlier one. Results
                // of overlapping searches therefore reach showSearchList in whatever order their
                // callbacks run.
                if (value != null) {
                    getView().showSearchList(value);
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
