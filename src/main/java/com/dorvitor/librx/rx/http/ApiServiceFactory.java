package com.dorvitor.librx.rx.http;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services, one Retrofit per base URL, all sending the token through HTTPInterceptor.
 */
public enum ApiServiceFactory {
    /**
     * Enum constant as the single shared factory.
     */
    INSTANCE;

    /**
     * System property with a server address ("http://host:port"); when set, it replaces the scheme,
     * host and port of every base URL.
     */
    public static final String SERVER = "comeplay.server";

    private final Map<String, Retrofit> mRetrofits = new HashMap<>();
    private OkHttpClient mClient;

    /**
     * Synchronized because it fills mRetrofits and mClient lazily, possibly from several threads.
     */
    public synchronized <T> T create(Context context, String baseUrl, Class<T> service) {
        // Read on every call; the rewritten URL is the cache key, so another server gets its own
        // Retrofit.
        String server = System.getProperty(SERVER);
        if (!TextUtils.isEmpty(server)) {
            HttpUrl to = HttpUrl.get(server);
            // Only scheme, host and port change; the path and its trailing slash stay.
            baseUrl = HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            if (mClient == null) {
                // Built once and shared by all Retrofits, so all share one interceptor and
                // connection pool.
                mClient = new OkHttpClient.Builder().addInterceptor(new HTTPInterceptor()).build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
