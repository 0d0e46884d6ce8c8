/*
 * Downloads images with OkHttp on a pool of two threads and sets them on the main thread. Each
 * view's latest requested URL is kept in URLS, and a finished download is applied only if it still
 * matches that entry, so a recycled view shows its newest image. A failed or empty load leaves the
 * view unchanged. The circle variant wraps the bitmap in a circular RoundedBitmapDrawable.
 */
package com.dorvitor.libutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads an image from its URL into an ImageView, off the main thread; a view that has since been
 * given another URL keeps the newer one.
 */
public class ImageLoaderUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * At most two downloads run at once; further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The last URL asked for each view; read and written on the main thread only.
     */
    private static final Map<ImageView, String> URLS = new WeakHashMap<>();

    public static void display(Context context, ImageView view, String url) {
        load(context, view, url, false);
    }

    /**
     * Same as display, cut to a circle (avatars).
     */
    public static void circleImagePlay(Context context, ImageView view, String url) {
        load(context, view, url, true);
    }

    private static void load(final Context context, final ImageView view, final String url, final boolean circle) {
        // Recorded before the empty check, so an empty URL still makes any pending download for
        // this view stale.
        URLS.put(view, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                // A failed download leaves whatever the view already shows.
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A view that has been given a newer URL since this download started skips
                        // this result.
                        if (!url.equals(URLS.get(view))) {
                            return;
                        }
                        if (circle) {
                            // Uses the context's resources so the drawable is sized for the screen
                            // density.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                            drawable.setCircular(true);
                            view.setImageDrawable(drawable);
                        } else {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        // try-with-resources closes the response after the stream is decoded.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        } catch (Exception e) {
            LogUtils.e("image " + url + ": " + e);
            return null;
        }
    }
}
