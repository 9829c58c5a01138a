/*
 * Shows a message as a short Android toast; call it from a thread with a looper, normally the main
 * thread.
 */
package com.eltator.gamesdk.statistics.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toastShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
