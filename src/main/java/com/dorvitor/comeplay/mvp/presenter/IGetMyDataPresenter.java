/*
 * Loads the current user's data through IGetMyDataModel and passes it to the view. showMyData
 * starts the request and hands the model's returned subscription to the base presenter's
 * addSubscription. The model then reports back through the OnModelCallBack methods: the loading
 * indicator is shown on start and hidden on cancel, success, error or completion. The view must
 * implement both IGetMyDataContract.View and IBaseActivityContract.View, because the callbacks
 * call methods from each.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.MyDataBean;
import com.dorvitor.comeplay.mvp.contract.IGetMyDataContract;
import com.dorvitor.comeplay.mvp.model.IGetMyDataModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads the logged-in user's own data.
 */
public class IGetMyDataPresenter<T extends IGetMyDataContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetMyDataContract.Presenter {

    /**
     * Created once in the constructor; every request of this presenter goes through this one
     * model.
     */
    private IGetMyDataModel mModel;

    public IGetMyDataPresenter(Context context) {
        super(context);
        mModel = new IGetMyDataModel(context);
    }

    @Override
    public void showMyData() {
        addSubscription(mModel.getMyData(new OnModelCallBack<MyDataBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(MyDataBean value) {
                getView().dismissLoading();
                // A null body is skipped without a message: the indicator is still dismissed, but
                // the view gets nothing to show.
                if (value != null) {
                    getView().showMyData(value);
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
