/*
 * Loads the home page's adverts for two slots, hot and recommended, through IHomeAdvertModel, and
 * both slots share one request path. The two public methods differ only in a flag that
 * loadHomeAdvert captures in its callback to decide which view method gets the list. The type
 * argument is sent unchanged. The subscription is registered with addSubscription, and loading is
 * shown on start and hidden on cancel, success, error or completion.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IHomeAdvertContract;
import com.dorvitor.comeplay.mvp.model.IHomeAdvertModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the home page's hot and recommended adverts; the caller passes the advert
 * type (1 recommended, 2 hot), which is what the model sends.
 */
public class IHomeAdvertPresenter<T extends IHomeAdvertContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IHomeAdvertContract.Presenter {

    private IHomeAdvertModel mModel;

    public IHomeAdvertPresenter(Context context) {
        super(context);
        mModel = new IHomeAdvertModel(context);
    }

    @Override
    public void loadHotAdvert(Integer type) {
        // The slot is chosen by the flag, not by type, and nothing ties the two together. For
        // example, loadHotAdvert(1) would request type 1 but still deliver the result to the
        // view's loadHotAdvert.
        loadHomeAdvert(type, true);
    }

    @Override
    public void loadRecommendAdvert(Integer type) {
        loadHomeAdvert(type, false);
    }

    /**
     * Each call's callback captures its own value of hot, so two loads running at once each route
     * their own result to the right slot.
     */
    private void loadHomeAdvert(Integer type, final boolean hot) {
        addSubscription(mModel.loadHomeAdvert(type, new OnModelCallBack<List<HomeAdvertBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<HomeAdvertBean> value) {
                getView().dismissLoading();
                // A null list reaches neither view method; the slot keeps its previous content.
                if (value != null) {
                    if (hot) {
                        getView().loadHotAdvert(value);
                    } else {
                        getView().loadRecommendAdvert(value);
                    }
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
