/*
 * Thin wrapper around a single private SharedPreferences file. Every write is applied
 * asynchronously, and reads of keys that were never written return the stated defaults.
 */
package com.dorvitor.libutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store; a missing string reads as "" and a missing int as 0.
 */
public class SharedFileUtils {

    private SharedPreferences mPreferences;

    public SharedFileUtils(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreferences = context.getSharedPreferences("comeplay", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // following getString already sees it.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", not null, so it cannot be told apart from a stored empty
        // string.
        return mPreferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
