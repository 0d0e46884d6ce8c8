/*
 * Sends a line's on/off status change through IChangeLineStatusModel and reacts to the server's
 * reply. The model is built from the context at construction. changeLineStatues registers the
 * subscriber that the model returns with addSubscription. A zero result code reloads the view, and
 * any other code toasts the server's msg.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IChangeLineStatusContract;
import com.dorvitor.comeplay.mvp.model.IChangeLineStatusModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that puts a released line on or takes it off, then has the view reload its list.
 */
public class IChangeLineStatusPresenter<T extends IChangeLineStatusContract.View> extends IBasePresenterImpl<T>
        implements IChangeLineStatusContract.Presenter {

    private IChangeLineStatusModel mModel;

    public IChangeLineStatusPresenter(Context context) {
        super(context);
        mModel = new IChangeLineStatusModel(context);
    }

    @Override
    public void changeLineStatues(Boolean status, Integer lineId) {
        addSubscription(mModel.changeLineStatus(status, lineId, new OnModelCallBack<BaseResult<String>>() {
            // No loading indicator is used here, so onStart, onCancel and onComplete are left
            // empty.
            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(BaseResult<String> value) {
                if (value.code == 0) {
                    getView().reloadLine();
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            // T is bounded only by the line-status view, so the view is cast to the base activity
            // view to reach handleException.
            @Override
            public void onError(ApiException e) {
                ((IBaseActivityContract.View) getView()).handleException(e);
            }

            @Override
            public void onComplete() {
            }
        }));
    }
}
