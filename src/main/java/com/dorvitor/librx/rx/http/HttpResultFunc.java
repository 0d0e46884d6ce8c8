/*
 * Used as an error mapper: it turns any failure into an ApiException, with the server's code, the
 * HTTP status, or NETWORK as the code.
 */
package com.dorvitor.librx.rx.http;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into an ApiException.
 */
public class HttpResultFunc<T> implements Function<Throwable, Flowable<T>> {

    @Override
    public Flowable<T> apply(Throwable t) {
        // Already mapped errors pass through unchanged, which avoids wrapping them twice.
        if (t instanceof ApiException) {
            return Flowable.error(t);
        }
        if (t instanceof ServerException) {
            // The server's numeric code becomes a string: 1004 becomes "1004", which equals
            // UNLOGIN.
            return Flowable.error(new ApiException(String.valueOf(((ServerException) t).getCode()), t));
        }
        if (t instanceof HttpException) {
            // The HTTP status becomes the code, for example "404".
            return Flowable.error(new ApiException(String.valueOf(((HttpException) t).code()), t));
        }
        if (t instanceof IOException) {
            // Wrapped in a fixed message because ApiException takes its text from its cause.
            return Flowable.error(new ApiException(ApiException.NETWORK, new IOException("网络连接失败，请稍后再试", t)));
        }
        return Flowable.error(new ApiException(ApiException.NETWORK, t));
    }
}
