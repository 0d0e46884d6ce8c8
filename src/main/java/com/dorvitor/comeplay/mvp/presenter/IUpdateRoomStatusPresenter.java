/*
 * Changes a room's status through the model and relays the result. On result code 0 the view
 * receives the room id, new status and list index unchanged; otherwise a toast chosen by status is
 * shown, and an ApiException goes to the view's handleException. Unlike the order presenter, no
 * argument check is made before the request is sent.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateRoomStatusContract;
import com.dorvitor.comeplay.mvp.model.IUpdateRoomStatusModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

public class IUpdateRoomStatusPresenter<T extends IUpdateRoomStatusContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T> implements IUpdateRoomStatusContract.Presenter {

    private IUpdateRoomStatusModel mModel;

    public IUpdateRoomStatusPresenter(Context context) {
        super(context);
        mModel = new IUpdateRoomStatusModel(context);
    }

    /**
     * index is not passed to the model; it is only carried through the callback so the view can
     * update the matching row.
     */
    @Override
    public void updateRoomStatus(final Integer roomId, final Boolean status, final int index) {
        addSubscription(mModel.updateRoomStatus(roomId, status, new OnModelCallBack<BaseResult<String>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(final BaseResult<String> data) {
                if (data.code== 0) {
                    //更新房态成功
                    getView().updateRoomStatus(roomId, status, index);
                }else {
                    // status is unboxed here, so a null status combined with a failed response
                    // throws.
                    if (status) {
                        //上架失败
                        ToastUtils.show(getContext(), "上架失败，请稍后再试");
                    }else {
                        //下架失败
                        ToastUtils.show(getContext(), "下架失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
            }
        }));
    }
}
