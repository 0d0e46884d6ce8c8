/*
 * Loads the calendar of one line by id and delivers the list of LineCalendarBean to the callback.
 * The API observable is unwrapped, error-mapped and started through the base class's
 * startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.LineCalendarBean;
import com.dorvitor.comeplay.mvp.contract.IGetLineCalendarContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetLineCalendarModel </li>
 * <li>功能描述: 获取路线日历 Model</li>
 */

public class IGetLineCalendarModel extends IBaseModelImpl implements IGetLineCalendarContract.Model {

    /**
     * The context is passed to IBaseModelImpl, and the service below is built from the inherited
     * mContext field.
     */
    public IGetLineCalendarModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber getLineCalendar(Integer lineId, OnModelCallBack<List<LineCalendarBean>> onModelCallBack) {
        // A service is obtained from ApiServiceFactory with a fixed base URL on every call, and
        // CustomResourceSubscriber wraps the callback so it receives the stream's result or error.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getLineCalendar(lineId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
