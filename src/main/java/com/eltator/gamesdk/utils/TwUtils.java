package com.eltator.gamesdk.utils;

import android.content.Context;

public final class TwUtils {

    private TwUtils() {
    }

    /** The id of the resource of that type and name in the app's package, or 0. */
    public static int addRInfo(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
