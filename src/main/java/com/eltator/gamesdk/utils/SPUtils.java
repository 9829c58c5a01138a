/*
 * Stores and reads strings in one private SharedPreferences file used across the SDK.
 */
package com.eltator.gamesdk.utils;

import android.content.Context;

public final class SPUtils {

    private static final String FILE_NAME = "eltator_sdk";

    private SPUtils() {
    }

    public static void put(Context context, String key, String value) {
        // apply() writes in the background, so put returns before the value reaches disk.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a String or null, since it is cast before the lookup.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultValue);
    }
}
