/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project.
 */
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.app.Dialog;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthDialogCreate(Dialog dialog) {
    }

    public void actionBeforeAuthDialogShow(Dialog dialog) {
    }

    public void actionAfterAuthDialogShow(Dialog dialog) {
    }

    public void onSwitchButtonClick() {
    }

    public void onBackButtonClick() {
    }
}
