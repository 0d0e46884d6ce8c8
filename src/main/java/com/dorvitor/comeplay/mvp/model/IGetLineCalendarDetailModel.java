/*
 * Requests a line's calendar detail for a given year, month and type and hands the resulting list
 * to an OnModelCallBack. ServerResultFunc unwraps the reply and HttpResultFunc takes over
 * failures, and then startObservable runs the chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarDetailContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetLineCalendarDetailModel </li>
 * <li>功能描述: 查看日历详情 Model</li>
 */

public class IGetLineCalendarDetailModel extends IBaseModelImpl implements IGetLineCalendarDetailContract.Model {

    public IGetLineCalendarDetailModel(Context mContext) {
        super(mContext);
    }

    /**
     * The returned ResourceSubscriber is a Disposable, so the caller can dispose it to cancel the
     * request and its callback.
     */
    @Override
    public ResourceSubscriber getLineCalendarDetail(Integer lineId, Integer year, Integer month, Integer type, OnModelCallBack<List<LineCalendarDetailBean>> onModelCallBack) {
        // onErrorResumeNext sits after map, so errors thrown while unwrapping the reply reach
        // HttpResultFunc as well as request errors.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getLineCalendarDetail(lineId, year, month, type)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
