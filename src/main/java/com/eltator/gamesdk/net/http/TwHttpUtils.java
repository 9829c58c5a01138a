/*
 * Sends the SDK's form POSTs. postV2() takes a full URL, postBASE_URL() posts a named action
 * ("do") to the base URL. Each request carries a fresh request_id, which the callback keeps as
 * its requestId. The request runs with HttpURLConnection on a background thread and the callback
 * runs on the main looper. The system property eltator.api.base, when set, replaces the
 * https://sdkapi.paygate.example part of every URL.
 */
package com.eltator.gamesdk.net.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.eltator.gamesdk.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared instance, so every request uses the same thread pool.
 */
public final class TwHttpUtils {

    /**
     * When set, replaces the HOST prefix; URLs not starting with HOST are sent unchanged.
     */
    public static final String API_BASE_PROPERTY = "eltator.api.base";
    private static final String HOST = "https://sdkapi.paygate.example";
    private static final String BASE_URL = HOST + "/api";
    private static final TwHttpUtils INSTANCE = new TwHttpUtils();

    /**
     * A cached pool makes threads as needed and reuses idle ones, so concurrent requests do not
     * queue behind each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static TwHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts with no URL; url() must be called before execute, which calls startsWith on it.
     */
    public RequestBuilder postV2() {
        return new RequestBuilder(null);
    }

    /**
     * Posts to HOST plus /api; the action is added with addDo.
     */
    public RequestBuilder postBASE_URL() {
        return new RequestBuilder(BASE_URL);
    }

    public final class RequestBuilder {
        private String mUrl;
        private boolean mEncrypt;
        /**
         * LinkedHashMap keeps insertion order, so the form lists parameters as added, with
         * request_id appended at execute.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();

        private RequestBuilder(String url) {
            mUrl = url;
        }

        public RequestBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public RequestBuilder addDo(String action) {
            return addParams("do", action);
        }

        public RequestBuilder setEncrypt(boolean encrypt) {
            mEncrypt = encrypt;
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            // null becomes an empty value, so the key still appears in the form.
            mParams.put(key, value == null ? "" : value);
            return this;
        }

        public RequestBuilder build() {
            return this;
        }

        public <T> void execute(final BaseCallback<T> callback) {
            final String requestId = UUID.randomUUID().toString();
            // Set before the request starts so the callback can report it, as CallBackAdapter does
            // in its log line.
            callback.requestId = requestId;
            // A second execute on the same builder replaces this value in place rather than adding
            // another.
            mParams.put("request_id", requestId);
            String base = System.getProperty(API_BASE_PROPERTY);
            // Example: with the property set to B, HOST + "/api" becomes B + "/api".
            final String url = base != null && mUrl.startsWith(HOST) ? base + mUrl.substring(HOST.length()) : mUrl;
            // With setEncrypt(true) the whole form, such as do=x&request_id=..., is Base64-encoded
            // without line breaks, URL-encoded, and sent as the single field data.
            final String body = mEncrypt ? "data=" + encode(Base64.encodeToString(form(mParams).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)) : form(mParams);
            // Bound to the main looper, so the callback runs there whichever thread called
            // execute.
            final Handler handler = new Handler(Looper.getMainLooper());
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Stays -1 when the exchange fails before a status is read; onError then gets
                    // -1 and the exception's message.
                    int status = -1;
                    String reply = null;
                    String error;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                        status = connection.getResponseCode();
                        error = connection.getResponseMessage();
                        // Only a 2xx body is read; any other status reaches onError with the
                        // status line message and null data.
                        if (status / 100 == 2) {
                            reply = read(connection.getInputStream());
                        }
                    } catch (Exception e) {
                        error = String.valueOf(e.getMessage());
                    }
                    T result = null;
                    if (reply != null) {
                        try {
                            result = JsonUtils.fromJson(reply, callback.mClass);
                            // An empty body parses to null and is reported as an error instead of
                            // passed on.
                            error = result == null ? "empty reply" : error;
                        } catch (Exception e) {
                            error = "unparsable reply: " + e.getMessage();
                        }
                    }
                    final T parsed = result;
                    final int code = status;
                    final String message = error;
                    final String data = reply;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A parsed reply reaches onNext whatever errorCode it holds; onError
                            // gets the raw body, if any, and the final URL as extra.
                            if (parsed != null) {
                                callback.onNext(parsed);
                            } else {
                                callback.onError(code, message, data, url);
                            }
                        }
                    });
                }
            });
        }
    }

    private static String form(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys and values are URL-encoded and pairs joined by &, so {do=pay, price=600} gives
            // do=pay&price=600.
            sb.append(sb.length() == 0 ? "" : "&").append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        // try-with-resources closes the stream even when a read fails; the bytes are decoded as
        // UTF-8 only once all are read.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
