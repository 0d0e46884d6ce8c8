/*
 * Fetches the whole home page in one request through IHomeInfoModel and spreads the resulting
 * HomeBean across the view's sections. showHomeInfo registers the subscription with
 * addSubscription. The loading indicator is shown on start and hidden on cancel, success, error or
 * completion, and errors go to handleException. On success the bean's parts go to eight view
 * methods in a fixed order, with the red bag first and the recommendations last.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.comeplay.mvp.contract.IHomeInfoContract;
import com.dorvitor.comeplay.mvp.model.IHomeInfoModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads the home page and hands each of its parts to the view.
 */
public class IHomeInfoPresenter<T extends IHomeInfoContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IHomeInfoContract.Presenter {

    private IHomeInfoModel mModel;

    public IHomeInfoPresenter(Context context) {
        super(context);
        mModel = new IHomeInfoModel(context);
    }

    @Override
    public void showHomeInfo() {
        addSubscription(mModel.getHomeInfo(new OnModelCallBack<HomeBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(HomeBean value) {
                getView().dismissLoading();
                // A null bean updates no section. A non-null bean updates all eight, passing each
                // getter's value on unchecked, so each show method must cope with whatever the
                // bean holds.
                if (value != null) {
                    // The calls run one after another in this order; if one view method throws,
                    // the sections after it are not filled.
                    getView().showRedBag(value.getRedBagUrl());
                    getView().showBanner(value.getSlideshowAdvertList());
                    getView().showRollBar(value.getRollBarList());
                    getView().showPlayActivity(value.getPlayActivityList());
                    getView().showDiscovery(value.getActivityAnDiscoveryBeanList());
                    getView().showSpecial(value.getSpecialList());
                    getView().showMonthSelection(value.getMonthSelectionList());
                    getView().showRecommend(value.getHomePagePlayRecommendResponseBean());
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
