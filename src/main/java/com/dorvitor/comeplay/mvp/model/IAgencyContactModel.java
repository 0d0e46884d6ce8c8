/*
 * Loads a travel agency's contact record for the presenter behind IAgencyContactContract. The one
 * method builds an ApiService for the fixed base URL and requests the record by agency id. It
 * unwraps the server result into an AgencyContactBean and passes the stream to the inherited
 * startObservable, together with a subscriber that reports to the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.AgencyContactBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyContactContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IAgencyContactModel extends IBaseModelImpl implements IAgencyContactContract.Model {
    public IAgencyContactModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getAgencyContact(Integer travelAgencyId, OnModelCallBack<AgencyContactBean> callBack) {
        // map runs before onErrorResumeNext, so a failure raised while unwrapping goes through
        // HttpResultFunc just like a network failure. The returned ResourceSubscriber is a
        // Disposable the caller can use to cancel the request.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getAgencyContact(travelAgencyId)
                .map(new ServerResultFunc<AgencyContactBean>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<AgencyContactBean>(callBack));
    }
}
