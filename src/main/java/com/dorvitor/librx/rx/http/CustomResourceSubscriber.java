package com.dorvitor.librx.rx.http;

import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Passes a request's events on to its OnModelCallBack.
 */
public class CustomResourceSubscriber<T> extends ResourceSubscriber<T> {

    private OnModelCallBack<T> mCallBack;

    public CustomResourceSubscriber(OnModelCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // super.onStart requests unbounded items; without it nothing would be delivered.
        mCallBack.onStart();
    }

    @Override
    public void onNext(T t) {
        mCallBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Also reached from onNext of a subclass: nothing more is delivered after it.
        dispose();
        // Any error that is not already an ApiException is reported as NETWORK.
        mCallBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(ApiException.NETWORK, e));
    }

    @Override
    public void onComplete() {
        mCallBack.onComplete();
    }

    /**
     * Drops a request that has not ended and tells the callback.
     */
    public void cancel() {
        // onError disposes first, so a failed request never also reports onCancel.
        if (!isDisposed()) {
            dispose();
            mCallBack.onCancel();
        }
    }
}
