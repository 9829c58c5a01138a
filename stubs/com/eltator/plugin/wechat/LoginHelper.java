/*
 * STAND-IN for the WeChat sign-in plugin (a sign-in service that can't be had here): it does not
 * reach WeChat; it records the sign-in request and shows it as a toast.
 */
package com.eltator.plugin.wechat;

import android.content.Context;
import android.widget.Toast;

import com.eltator.game.sdk.connect.ThirdLoginHelper;

public class LoginHelper implements ThirdLoginHelper {

    /** How many sign-in requests were made. */
    public static int requests;

    @Override
    public void login(Context context) {
        requests++;
        Toast.makeText(context, "微信登录请求 " + requests, Toast.LENGTH_SHORT).show();
    }
}
