// Stand-in for Fast-Android-Networking's AndroidNetworking (com.androidnetworking), which no registry serves: downloads with OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    /** The client every request goes through. */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    /** Downloads url into the file fileName of the folder dirPath (made when missing). */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** Cancels every request under way; a cancelled one reports nothing. */
    public static void cancelAll() {
        CLIENT.dispatcher().cancelAll();
    }
}
