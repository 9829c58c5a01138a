/*
 * STAND-IN for the game's order and payment server (sdkapi.paygate.example), which can't be had
 * here: a small JDK HttpServer on a free local port, answering each path that OrderService and
 * PaymentService call from the form fields it receives. Orders are kept in memory and stay
 * unpaid (it is a billing stand-in). A missing required field is answered with errorCode 1001.
 * Point the SDK at it with System.setProperty("eltator.api.base", server.getBaseUrl()).
 */
package com.eltator.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PayGateServer {

    public static final int MISSING_PARAMETER = 1001;
    public static final int UNKNOWN_ORDER = 1002;

    private final HttpServer mServer;
    /** order id and cp order id, each to the order id */
    private final Map<String, String> mOrders = new ConcurrentHashMap<>();
    private final AtomicLong mNextOrder = new AtomicLong(System.currentTimeMillis());

    private PayGateServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static PayGateServer start() throws IOException {
        return new PayGateServer();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (params.containsKey("data")) {
            params.putAll(parse(new String(Base64.getDecoder().decode(params.get("data")), StandardCharsets.UTF_8)));
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("requestId", params.get("request_id"));
        String path = exchange.getRequestURI().getPath();
        String missing;
        switch (path) {
            case "/v2022/pay/create":
            case "/v2022/ly/sy_make_order":
                missing = missing(params, "user_id", "role_id", "money", "product_id");
                if (missing == null) {
                    String orderId = "P" + mNextOrder.incrementAndGet();
                    mOrders.put(orderId, orderId);
                    if (!params.getOrDefault("cp_order_id", "").isEmpty()) {
                        mOrders.put(params.get("cp_order_id"), orderId);
                    }
                    reply.put("order_id", orderId);
                }
                break;
            case "/v2022/ly/pay_switch":
                missing = missing(params, "channel_id", "site_id");
                reply.put("pay_switch", 1);
                break;
            case "/api":
                missing = missing(params, "do");
                if (missing == null && !"retPayType".equals(params.get("do"))) {
                    answer(exchange, 404, reply);
                    return;
                }
                reply.put("pay_types", new String[]{"alipay", "wechat"});
                break;
            case "/v2022/order/get_order_state":
            case "/v2022/pay/update_channel":
                missing = missing(params, "order_id");
                String orderId = mOrders.get(params.getOrDefault("order_id", ""));
                if (missing == null && orderId == null) {
                    reply.put("errorCode", UNKNOWN_ORDER);
                    reply.put("errorMessage", "unknown order: " + params.get("order_id"));
                } else if (path.endsWith("get_order_state")) {
                    reply.put("state", "unpaid");
                } else if (missing == null && (missing = missing(params, "pay_type")) == null) {
                    reply.put("url", getBaseUrl() + "/pay/page?order_id=" + orderId + "&pay_type=" + params.get("pay_type"));
                }
                break;
            default:
                answer(exchange, 404, reply);
                return;
        }
        if (missing != null) {
            reply.put("errorCode", MISSING_PARAMETER);
            reply.put("errorMessage", "missing parameter: " + missing);
        }
        answer(exchange, 200, reply);
    }

    private static String missing(Map<String, String> params, String... names) {
        for (String name : names) {
            if (params.getOrDefault(name, "").isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, Map<String, Object> reply) throws IOException {
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
