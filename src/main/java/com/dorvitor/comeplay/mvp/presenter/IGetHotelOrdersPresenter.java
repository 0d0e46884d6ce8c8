/*
 * Loads all of the hotel's orders through IGetHotelOrdersModel, which takes no arguments, and
 * shows them in the view. The list presenters receive a bare list, but this callback gets the
 * whole BaseResult. Its result code decides between showing the data and toasting the server's
 * message.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrdersContract;
import com.dorvitor.comeplay.mvp.model.IGetHotelOrdersModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

import java.util.List;

/**
 * Presenter that loads the hotel's orders.
 */
public class IGetHotelOrdersPresenter<T extends IGetHotelOrdersContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetHotelOrdersContract.Presenter {

    private IGetHotelOrdersModel mModel;

    public IGetHotelOrdersPresenter(Context context) {
        super(context);
        mModel = new IGetHotelOrdersModel(context);
    }

    @Override
    public void showHotelOrders() {
        // The model's subscriber goes to addSubscription. Loading opens in onStart and is
        // dismissed in every other callback.
        addSubscription(mModel.getHotelOrders(new OnModelCallBack<BaseResult<List<HotelOrderBean>>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseResult<List<HotelOrderBean>> value) {
                getView().dismissLoading();
                if (value.code == 0) {
                    // With code 0, value.data is handed to showHotelOrders as it is, with no null
                    // or empty check here.
                    getView().showHotelOrders(value.data);
                } else {
                    // A non-zero code leaves the current list on screen and shows msg as a toast.
                    ToastUtils.show(getContext(), value.msg);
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
