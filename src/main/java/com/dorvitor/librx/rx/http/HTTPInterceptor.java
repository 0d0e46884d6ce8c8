/*
 * An OkHttp interceptor that adds the session token from the shared static field to every outgoing
 * request, once a token has been set.
 */
package com.dorvitor.librx.rx.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session token with every request, in the "token" header.
 */
public class HTTPInterceptor implements Interceptor {

    /**
     * volatile, so a token set on one thread is seen by the threads that run OkHttp calls.
     */
    private static volatile String sToken;

    public static void setToken(String token) {
        sToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty token sends the request unchanged.
        if (!TextUtils.isEmpty(sToken)) {
            // header() replaces any "token" header the request already had.
            request = request.newBuilder().header("token", sToken).build();
        }
        return chain.proceed(request);
    }
}
