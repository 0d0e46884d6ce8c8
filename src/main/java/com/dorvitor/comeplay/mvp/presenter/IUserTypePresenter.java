/*
 * Fetches the user type and shows a loading indicator while the request runs. It then sets up one
 * of two bottom bars on the view and stores the type in shared preferences under "USER_TYPE".
 * Loading is dismissed on every terminal callback: cancel, success, error and complete.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUserTypeContract;
import com.dorvitor.comeplay.mvp.model.IUserTypeModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.SharedFileUtils;

public class IUserTypePresenter<T extends IUserTypeContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T> implements IUserTypeContract.Presenter {

    private IUserTypeModel mModel;
    /**
     * Set only in onSuccess, where a new instance is made for each response.
     */
    private SharedFileUtils sp;

    public IUserTypePresenter(Context context) {
        super(context);
        mModel = new IUserTypeModel(context);
    }

    @Override
    public void getUserType() {
        addSubscription(mModel.getUserType(new OnModelCallBack<BaseResult<Integer>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(final BaseResult<Integer> data) {
                getView().dismissLoading();
                // A type of 3 selects the hotel bottom bar, and any other value selects the normal
                // one. data.data is unboxed here, so a null type throws before anything is stored.
                if(data.data != 3){
                    getView().initNormalBottom();
                }else {
                    getView().initHotelBottom();
                }
                // The type is saved only after the bottom bar has been chosen, so an exception in
                // the view call leaves the stored value unchanged.
                sp = new SharedFileUtils(getContext());
                sp.putInt("USER_TYPE",data.data);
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
