package com.dorvitor.librx.rx.interfaces;

import com.dorvitor.librx.rx.http.ApiException;

/**
 * What a model reports to its presenter about one request.
 */
public interface OnModelCallBack<T> {

    void onStart();

    /**
     * The request was dropped before it ended, e.g. when its view went away.
     */
    void onCancel();

    void onSuccess(T value);

    /**
     * Failures with no server reply arrive with code NETWORK.
     */
    void onError(ApiException e);

    void onComplete();
}
