package com.eltator.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The verification step before a plugin login: the player confirms (u_b.a()) or cancels (u_b.b()).
 */
public class u_mm {

    public interface u_b {
        void a();

        void b();
    }

    private final Activity mActivity;
    private final u_b mCallback;

    public u_mm(Activity activity, u_b callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void a() {
        new AlertDialog.Builder(mActivity)
                .setMessage("请确认使用第三方账号登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.a();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.b();
                    }
                })
                .show();
    }
}
