/*
 * Holds one static wrapper over the app's private preferences file, named after the package, for
 * reading and writing boolean flags such as vip and dark_theme. init must run before getInstance
 * is used, as BaseActivity does in onCreate; until then getInstance returns null.
 */
package com.teltevo.kick.tracker.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    private static SharedPreferenceUtil instance;
    private SharedPreferences mPreferences;

    public static void init(Context context) {
        // Each call replaces the instance. Every instance reads the same file, so flags survive
        // the swap.
        instance = new SharedPreferenceUtil();
        instance.mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        // A key that was never stored reads as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
