package com.dorvitor.librx.mvp.model;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Base model: runs a request on the io thread and hands its results to the subscriber on the main thread.
 */
public class IBaseModelImpl {

    protected Context mContext;

    public IBaseModelImpl(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Subscribes at once and returns the subscriber, so the caller can pass it to the presenter's
     * addSubscription for cancelling on detach.
     */
    protected <T> ResourceSubscriber<T> startObservable(Flowable<T> flowable, ResourceSubscriber<T> subscriber) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
