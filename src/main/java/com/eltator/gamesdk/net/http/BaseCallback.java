package com.eltator.gamesdk.net.http;

/**
 * Receives one request's outcome on the main looper: a parsed reply goes to onNext, whatever its
 * error code; a failed request or an unparsable reply goes to onError.
 */
public abstract class BaseCallback<T> {

    /** The id sent with the request as request_id. */
    protected String requestId;
    final Class<T> mClass;

    public BaseCallback(Class<T> clazz) {
        mClass = clazz;
    }

    public abstract void onError(int statusCode, String message, String data, String extra);

    public abstract void onNext(T t);
}
