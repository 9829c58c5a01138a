package com.eltator.gamesdk.net.http;

import com.eltator.gamesdk.utils.LogUtil;

/**
 * A BaseCallback that reduces an error to its code and message.
 */
public abstract class CallBackAdapter<T> extends BaseCallback<T> {

    public CallBackAdapter(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public void onError(int statusCode, String message, String data, String extra) {
        onError(statusCode, message);
    }

    public void onError(int code, String msg) {
        LogUtil.e("request " + requestId + " failed: " + code + " " + msg);
    }
}
