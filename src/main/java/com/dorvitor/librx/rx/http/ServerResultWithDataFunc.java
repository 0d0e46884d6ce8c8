package com.dorvitor.librx.rx.http;

import com.dorvitor.librx.rx.BaseResult;

import io.reactivex.functions.Function;

/**
 * Hands on the whole reply, so the caller reads its code itself; only "not logged in" becomes a
 * ServerException.
 */
public class ServerResultWithDataFunc<T> implements Function<BaseResult<T>, BaseResult<T>> {

    @Override
    public BaseResult<T> apply(BaseResult<T> result) {
        // Compared as a String to match UNLOGIN; every other code, failures too, passes through.
        if (ApiException.UNLOGIN.equals(String.valueOf(result.code))) {
            throw new ServerException(result);
        }
        return result;
    }
}
