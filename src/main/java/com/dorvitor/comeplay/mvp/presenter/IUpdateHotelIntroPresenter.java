/*
 * Saves the hotel introduction text the view holds, through IUpdateHotelIntroModel.
 * updateHotelIntro sends getIntro with no input check, and the loading indicator covers the
 * request. A code-0 reply calls the view's updateHotelIntro, any other code shows the server's
 * msg, and failures go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateHotelIntroContract;
import com.dorvitor.comeplay.mvp.model.IUpdateHotelIntroModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that saves the view's introduction of the hotel.
 */
public class IUpdateHotelIntroPresenter<T extends IUpdateHotelIntroContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateHotelIntroContract.Presenter {

    private IUpdateHotelIntroModel mModel;

    public IUpdateHotelIntroPresenter(Context context) {
        super(context);
        mModel = new IUpdateHotelIntroModel(context);
    }

    @Override
    public void updateHotelIntro() {
        // The intro is sent as the view returns it, empty text included, since nothing is checked
        // here.
        addSubscription(mModel.updateHotelIntro(getView().getIntro(), new OnModelCallBack<BaseResult<String>>() {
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
                // Code 0 calls updateHotelIntro. Any other code, for example 1, shows msg as a
                // toast instead, and the view is not told.
                if (value.code == 0) {
                    getView().updateHotelIntro();
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // On failure the loading indicator is closed and the exception is handed to the
                // view's handleException.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
