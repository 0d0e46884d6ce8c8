// Stand-in for Fast-Android-Networking's ANRequest (com.androidnetworking.common), which no registry serves.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A download: OkHttp fetches the URL off the main thread into the file; progress, completion and
 * errors are reported on the main thread.
 */
public class ANRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private DownloadProgressListener mProgressListener;

    private ANRequest(DownloadBuilder builder) {
        mUrl = builder.mUrl;
        mDirPath = builder.mDirPath;
        mFileName = builder.mFileName;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        mProgressListener = listener;
        return this;
    }

    public void startDownload(final DownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(mUrl).build();
        } catch (IllegalArgumentException e) {
            fail(listener, e);
            return;
        }
        AndroidNetworking.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    fail(listener, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        fail(listener, e);
                    }
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        File dir = new File(mDirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        final long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, mFileName))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                final long sofar = done;
                if (mProgressListener != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressListener.onProgress(sofar, total);
                        }
                    });
                }
            }
        }
    }

    private static void fail(final DownloadListener listener, Exception e) {
        final ANError error = new ANError(e);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    public static class DownloadBuilder {

        private final String mUrl;
        private final String mDirPath;
        private final String mFileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            mUrl = url;
            mDirPath = dirPath;
            mFileName = fileName;
        }

        /** Requests run in the order they start. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
