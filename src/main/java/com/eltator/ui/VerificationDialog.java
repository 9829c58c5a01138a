/*
 * Shows an alert with one positive and one negative button; each button calls exactly one Callback
 * method, so the caller learns the outcome only through the callback.
 */
package com.eltator.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The verification step before a plugin login: the player confirms (onVerified) or cancels
 * (onCancel).
 */
public class VerificationDialog {

    public interface Callback {
        void onVerified();

        void onCancel();
    }

    private final Activity mActivity;
    private final Callback mCallback;

    public VerificationDialog(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void show() {
        // Not cancelable, so back or an outside touch cannot close the alert; only its two buttons
        // close it, and each button reports to the callback.
        new AlertDialog.Builder(mActivity)
                .setMessage("请确认使用第三方账号登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.onVerified();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.onCancel();
                    }
                })
                .show();
    }
}
