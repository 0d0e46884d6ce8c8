/*
 * Base presenter that holds a view between attachView and detachView, together with the requests
 * it started. On detach it ends each request and drops the view, so getView returns null
 * afterwards.
 */
package com.dorvitor.librx.mvp.presenter;

import android.content.Context;

import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter: holds the context and the attached view, and cancels its requests on detach.
 */
public class IBasePresenterImpl<T> implements IBaseContract.Presenter<T> {

    private Context mContext;
    private T mView;
    /**
     * Filled through addSubscription; emptied only by detachView.
     */
    private List<Disposable> mSubscriptions = new ArrayList<>();

    public IBasePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        for (Disposable d : mSubscriptions) {
            // A CustomResourceSubscriber is cancelled rather than disposed, so its callback
            // receives onCancel if the request is still running.
            if (d instanceof CustomResourceSubscriber) {
                ((CustomResourceSubscriber) d).cancel();
            } else {
                d.dispose();
            }
        }
        // Clearing the list lets the presenter be attached again with no stale requests.
        mSubscriptions.clear();
        mView = null;
    }

    public T getView() {
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    protected void addSubscription(Disposable disposable) {
        mSubscriptions.add(disposable);
    }
}
