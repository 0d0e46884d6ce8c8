package com.dorvitor.librx.rx.http;

import com.dorvitor.librx.rx.BaseResult;

import io.reactivex.functions.Function;

/**
 * Unwraps the data of a successful reply; any other code becomes a ServerException.
 */
public class ServerResultFunc<T> implements Function<BaseResult<T>, T> {

    @Override
    public T apply(BaseResult<T> result) {
        if (result.code != 0) {
            throw new ServerException(result);
        }
        // Can be null on a success reply that carries no data.
        return result.data;
    }
}
