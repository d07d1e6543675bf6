/*
 * Thin wrapper that sends info-level messages to Android's Log.
 */
package com.teltevo.kick.tracker.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
