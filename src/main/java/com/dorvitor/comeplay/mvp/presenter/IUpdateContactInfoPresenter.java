/*
 * Saves the contact info the view holds, through IUpdateContactInfoModel. updateContactInfo sends
 * getContactInfo with no input check. The loading indicator spans the request. A code-0 reply
 * calls the view's updateContactInfo, any other code shows the server's msg as a toast, and
 * failures go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateContactInfoContract;
import com.dorvitor.comeplay.mvp.model.IUpdateContactInfoModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that saves the view's contact info.
 */
public class IUpdateContactInfoPresenter<T extends IUpdateContactInfoContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateContactInfoContract.Presenter {

    private IUpdateContactInfoModel mModel;

    public IUpdateContactInfoPresenter(Context context) {
        super(context);
        mModel = new IUpdateContactInfoModel(context);
    }

    @Override
    public void updateContactInfo() {
        // getContactInfo is sent exactly as the view returns it, because nothing is validated
        // here. Each call starts a new request.
        addSubscription(mModel.updateContactInfo(getView().getContactInfo(), new OnModelCallBack<BaseResult<String>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseResult<String> value) {
                getView().dismissLoading();
                // Only code 0 tells the view. For example, code 1 shows msg as a toast, and the
                // view keeps its state.
                if (value.code == 0) {
                    getView().updateContactInfo();
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // The loading indicator is closed before the exception goes to the view's handler.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
