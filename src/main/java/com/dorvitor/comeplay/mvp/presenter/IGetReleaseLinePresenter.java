/*
 * Loads release lines filtered by a status that the view supplies, through IGetReleaseLineModel.
 * showReleaseLine reads getView().getStatus() at call time, so the view must have its status set
 * before calling. The model's subscription is registered with addSubscription. The callbacks show
 * loading on start, hide it on cancel, success, error or completion, and pass errors to
 * handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.comeplay.mvp.contract.IGetReleaseLineContract;
import com.dorvitor.comeplay.mvp.model.IGetReleaseLineModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the agency's lines that are on, or off, as the view asks.
 */
public class IGetReleaseLinePresenter<T extends IGetReleaseLineContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetReleaseLineContract.Presenter {

    private IGetReleaseLineModel mModel;

    public IGetReleaseLinePresenter(Context context) {
        super(context);
        mModel = new IGetReleaseLineModel(context);
    }

    @Override
    public void showReleaseLine() {
        // The status is read once, when the request is built. To load the other set of lines, the
        // view changes its status and calls showReleaseLine again; a request already started keeps
        // the old status.
        addSubscription(mModel.getReleaseLine(getView().getStatus(), new OnModelCallBack<List<ReleaseLineBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<ReleaseLineBean> value) {
                getView().dismissLoading();
                // Only null is filtered out. An empty list still reaches showReleaseLine, so the
                // view can clear what it showed before.
                if (value != null) {
                    getView().showReleaseLine(value);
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
