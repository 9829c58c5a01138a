package com.eltator.game.sdk.connect;

import android.content.Context;

/**
 * A third-party sign-in plugin, found by name as com.eltator.plugin.&lt;name&gt;.LoginHelper.
 */
public interface ThirdLoginHelper {
    void login(Context context);
}
