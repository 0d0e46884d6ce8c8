/*
 * Fetches share data for an agency's travel lines in an area, then either shows its H5 page or
 * shares it to a chosen platform. showWebView and share both go through getShareInfo, which skips
 * the request unless the agency and area ids are set. The SHARE_MEDIA argument being null or not
 * decides what happens with the reply. Loading spans the request, and errors go to the view's
 * handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.comeplay.mvp.contract.ITravelLinePageShareContract;
import com.dorvitor.comeplay.mvp.model.ITravelLinePageShareModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Presenter that loads the share page of an agency's travel lines, to show it or to share it.
 */
public class ITravelLinePageSharePresenter<T extends ITravelLinePageShareContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements ITravelLinePageShareContract.Presenter {

    private ITravelLinePageShareModel mModel;

    public ITravelLinePageSharePresenter(Context context) {
        super(context);
        mModel = new ITravelLinePageShareModel(context);
    }

    @Override
    public void showWebView() {
        // Null here means show the page, not share it.
        getShareInfo(null);
    }

    @Override
    public void share(SHARE_MEDIA shareMedia) {
        // getShareInfo tells the two cases apart only by null, so a null shareMedia passed here
        // behaves like showWebView.
        getShareInfo(shareMedia);
    }

    /**
     * Without a share target the page is shown, else it is shared there.
     */
    private void getShareInfo(final SHARE_MEDIA shareMedia) {
        // Both ids must differ from -1; the model takes the agency id first.
        if (getView().getTravelAgencyId() != -1 && getView().getAreaId() != -1) {
            // The ids are read from the view again for the request, so they must match what the
            // guard saw. shareMedia is final so that the callback can capture it.
            addSubscription(mModel.getShareInfo(getView().getTravelAgencyId(), getView().getAreaId(), new OnModelCallBack<TravelLinePageShareBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(TravelLinePageShareBean value) {
                    getView().dismissLoading();
                    if (value != null) {
                        // With shareMedia null, only getH5 is passed to showWebView. With any
                        // non-null target, the whole bean and that target go to the view's share.
                        if (shareMedia == null) {
                            getView().showWebView(value.getH5());
                        } else {
                            getView().share(value, shareMedia);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    // The loading indicator is closed, then the exception goes to the view.
                    // Neither showWebView nor share runs.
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
