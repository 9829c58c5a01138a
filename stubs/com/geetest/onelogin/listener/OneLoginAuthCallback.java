/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project.
 */
package com.geetest.onelogin.listener;

public interface OneLoginAuthCallback {
    void onOLAuthCallback(boolean agreed);
}
