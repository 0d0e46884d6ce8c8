/*
 * Fluent wrapper for starting an activity. Builder collects the target class, the extras and the
 * finish flag into one Intent, build copies them into an IntentUtils, and start launches it. A
 * context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, and only an Activity caller can be
 * finished afterwards.
 */
package com.dorvitor.libutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen: new IntentUtils.Builder(context).to(X.class).putExtra(..).finish(true).build().start().
 */
public class IntentUtils {

    private Context mContext;
    private Intent mIntent;
    /**
     * When true, start finishes the calling activity after launching the new one.
     */
    private boolean mFinish;

    private IntentUtils(Builder builder) {
        mContext = builder.mContext;
        mIntent = builder.mIntent;
        mFinish = builder.mFinish;
    }

    /**
     * Starts the screen, then finishes the calling activity when asked to.
     */
    public void start() {
        // Starting from a non-Activity context, such as the application, needs a new task.
        if (!(mContext instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
        // The finish request is ignored when the context is not an Activity.
        if (mFinish && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public static class Builder {
        private Context mContext;
        /**
         * One Intent is shared by all builder calls, so extras and the target add up.
         */
        private Intent mIntent = new Intent();
        private boolean mFinish;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder to(Class<?> cls) {
            // setClass needs the context, so to must be called on a builder with a non-null
            // context.
            mIntent.setClass(mContext, cls);
            return this;
        }

        /**
         * A later putExtra with the same key overwrites the earlier value.
         */
        public Builder putExtra(String key, String value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, int value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, long value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, double value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, boolean value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder finish(boolean finish) {
            mFinish = finish;
            return this;
        }

        public IntentUtils build() {
            return new IntentUtils(this);
        }
    }
}
