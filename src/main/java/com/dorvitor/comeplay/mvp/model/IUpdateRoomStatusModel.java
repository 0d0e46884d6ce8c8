/*
 * Switches a room's status flag on the server and reports the outcome through a callback. An
 * ApiService proxy performs the call. ServerResultWithDataFunc maps each response and
 * HttpResultFunc takes over any error. The inherited startObservable receives the chain together
 * with a subscriber wrapping the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateRoomStatusContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateRoomStatusModel extends IBaseModelImpl implements IUpdateRoomStatusContract.Model {

    public IUpdateRoomStatusModel(Context context) {
        super(context);
    }

    /**
     * The status is a boxed Boolean, so null is forwarded unchanged along with the Integer room
     * id. The callback expects a BaseResult carrying a String, and startObservable's return value
     * is passed straight back.
     */
    @Override
    public ResourceSubscriber updateRoomStatus(Integer roomId, Boolean status, OnModelCallBack<BaseResult<String>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .updateRoomStatus(roomId, status)
                        .map(new ServerResultWithDataFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
