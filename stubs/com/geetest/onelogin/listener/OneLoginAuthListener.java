/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project.
 */
package com.geetest.onelogin.listener;

import android.content.Context;

/** Asked for consent when login is tapped with the privacy box unticked. */
public interface OneLoginAuthListener {
    void onOLAuthListener(Context context, OneLoginAuthCallback callback);
}
