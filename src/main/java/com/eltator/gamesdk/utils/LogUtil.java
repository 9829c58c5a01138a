/*
 * Writes error-level messages to the Android log under one fixed tag.
 */
package com.eltator.gamesdk.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "eltator";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
