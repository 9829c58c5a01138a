/*
 * Robolectric tests run OrderService and PaymentService against a local PayGateServer stub that is
 * started once for the class. Before each test the eltator.api.base system property is set to the
 * stub's URL, and it is cleared afterwards. Each callback writes one string into result, and
 * await() idles the main looper until that string appears and then clears it. Every call must
 * therefore be awaited before the next one, or their results would mix in the single slot.
 */
package com.eltator.gamesdk.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltator.game.sdk.TWPayParams;
import com.eltator.gamesdk.data.source.order.Contract;
import com.eltator.gamesdk.data.source.order.OrderService;
import com.eltator.gamesdk.data.source.payment.PaymentService;
import com.eltator.gamesdk.net.model.GetOrderResult;
import com.eltator.gamesdk.net.model.QueryOrderResultBean;
import com.eltator.gamesdk.net.model.RechargeWebJavaBean;
import com.eltator.gamesdk.net.model.RetPayTypeBean;
import com.eltator.gamesdk.net.model.SwitchPlatformBean;
import com.eltator.stub.PayGateServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderPaymentServiceTest {

    /**
     * Shared by every test in the class; startServer and stopServer bracket all of them.
     */
    private static PayGateServer server;
    /**
     * Single slot, written by a callback and read and cleared by await().
     */
    private String result;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PayGateServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        System.setProperty("eltator.api.base", server.getBaseUrl());
    }

    @After
    public void clearSetting() {
        // Clearing the property keeps the stub URL from reaching tests outside this class.
        System.clearProperty("eltator.api.base");
    }

    /**
     * Callbacks posted to the main looper run only when it is idled. The loop idles it up to 1000
     * times with a 10 ms sleep each time, which is about 10 s at most. If nothing arrives it
     * returns null, and the caller's assertion then fails.
     */
    private String await() throws InterruptedException {
        for (int i = 0; i < 1000 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String answer = result;
        // Reset, so the next request's answer is not mistaken for this one.
        result = null;
        return answer;
    }

    /**
     * Gson reads this unquoted, single-quoted JSON leniently. roleId is spliced in raw, and an
     * empty roleId is used to draw the server's missing-parameter error.
     */
    private static TWPayParams params(String orderId, String roleId) {
        return new Gson().fromJson("{serverId:'s1',serverName:'S1',roleId:'" + roleId + "',roleName:'hero',price:6,"
                + "coinNum:60,productId:'gem60',productName:'60 gems',orderID:'" + orderId + "'}", TWPayParams.class);
    }

    /**
     * Encodes each outcome with a prefix: "order <id>", "fail <code> <message>" or "unavailable
     * <code> <whether a request id came>".
     */
    private Contract.LoadOrderCallback orderCallback() {
        return new Contract.LoadOrderCallback() {
            public void onGetOrderSuccess(GetOrderResult r) {
                result = "order " + r.getOrderId();
            }

            public void onGetOrderFailData(GetOrderResult r) {
                result = "fail " + r.getErrorCode() + " " + r.getErrorMessage();
            }

            public void onDataNotAvailable(int code, String message, String requestId) {
                // Only the presence of a request id is recorded, so tests check that it arrives
                // without depending on its value.
                result = "unavailable " + code + " " + (requestId != null);
            }
        };
    }

    private final com.eltator.gamesdk.data.source.payment.Contract.QueryCallback queryCallback =
            new com.eltator.gamesdk.data.source.payment.Contract.QueryCallback() {
                public void onResultLoaded(QueryOrderResultBean r) {
                    result = "state " + r.getState();
                }

                public void onDataNotAvailable(int code, String message, String requestId) {
                    result = "unavailable " + code;
                }
            };

    @Test
    public void loadOrderCreatesAnOrderThatQueryFindsUnpaid() throws Exception {
        new OrderService().loadOrder("open1", "player", params("cp-1", "r1"), orderCallback());
        String order = await();
        assertTrue(order, order.startsWith("order P"));

        // substring(6) drops "order ", so "order P123" becomes "P123". The order is then found
        // both by the server id and by the cp order id.
        new PaymentService().query(order.substring(6), queryCallback);
        assertEquals("state unpaid", await());
        new PaymentService().query("cp-1", queryCallback);
        assertEquals("state unpaid", await());
        new PaymentService().query("no-such-order", queryCallback);
        assertEquals("unavailable " + PayGateServer.UNKNOWN_ORDER, await());
    }

    @Test
    public void loadOrderByChannelCreatesAnOrder() throws Exception {
        new OrderService().loadOrderByChannel("u1", "player", "open1", "10", params("cp-2", "r1"), orderCallback());
        assertTrue(await().startsWith("order P"));
    }

    @Test
    public void serverErrorReachesOnGetOrderFailData() throws Exception {
        // An empty role_id comes back as server error 1001 and reaches onGetOrderFailData with its
        // message, not onDataNotAvailable.
        new OrderService().loadOrder("open1", "player", params("cp-3", ""), orderCallback());
        assertEquals("fail 1001 missing parameter: role_id", await());
    }

    @Test
    public void unreachableOrHttpErrorReachesOnDataNotAvailable() throws Exception {
        // Starting and then stopping a stub gives a URL where nothing listens. The connection
        // failure arrives as code -1, still with a request id.
        PayGateServer closed = PayGateServer.start();
        closed.stop();
        System.setProperty("eltator.api.base", closed.getBaseUrl());
        new OrderService().loadOrder("open1", "player", params("cp-4", "r1"), orderCallback());
        assertEquals("unavailable -1 true", await());

        // A base URL with /missing makes the stub answer HTTP 404, which reaches
        // onDataNotAvailable with the status as its code.
        System.setProperty("eltator.api.base", server.getBaseUrl() + "/missing");
        new OrderService().loadOrder("open1", "player", params("cp-4", "r1"), orderCallback());
        assertEquals("unavailable 404 true", await());
    }

    @Test
    public void loadPaySwitchReportsTheSwitchOrTheServerError() throws Exception {
        Contract.loadPaySwitchCallBack callback = new Contract.loadPaySwitchCallBack() {
            public void onPaySwitch(SwitchPlatformBean bean) {
                result = "switch " + bean.getPaySwitch();
            }

            public void onDataNotAvailable(int code, String message, String requestId) {
                result = "unavailable " + code + " " + (requestId != null);
            }
        };
        // Here an empty channel's error 1001 goes to onDataNotAvailable, unlike loadOrder's server
        // error, which has its own failure callback.
        new OrderService().loadPaySwitch("c1", "site1", "player", callback);
        assertEquals("switch 1", await());
        new OrderService().loadPaySwitch("", "site1", "player", callback);
        assertEquals("unavailable 1001 true", await());
    }

    @Test
    public void loadPayChannelListsPayTypes() throws Exception {
        new PaymentService().loadPayChannel(new com.eltator.gamesdk.data.source.payment.Contract.GetPayChannelCallback() {
            public void onPayChannelLoaded(RetPayTypeBean bean) {
                result = "types " + bean.getPayTypes();
            }

            public void onDataNotAvailable(int code, String message, String requestId) {
                result = "unavailable " + code;
            }
        });
        assertEquals("types [alipay, wechat]", await());
    }

    @Test
    public void requestWapPaymentGivesThePayPageOfTheOrder() throws Exception {
        new OrderService().loadOrder("open1", "player", params("cp-5", "r1"), orderCallback());
        // Needs a real order id from the stub, because the expected pay page URL embeds it.
        String orderId = await().substring(6);
        com.eltator.gamesdk.data.source.payment.Contract.GetPayCallBack callback = new com.eltator.gamesdk.data.source.payment.Contract.GetPayCallBack() {
            public void onPayInfoResult(RechargeWebJavaBean bean) {
                result = bean.getUrl();
            }

            public void onDataNotAvailable(int code, String message, String requestId) {
                result = "unavailable " + code;
            }
        };
        new PaymentService().requestWapPayment("open1", "player", "alipay", params(orderId, "r1"), callback);
        // Expected: base URL + "/pay/page?order_id=" + id + "&pay_type=alipay".
        assertEquals(server.getBaseUrl() + "/pay/page?order_id=" + orderId + "&pay_type=alipay", await());
        new PaymentService().requestWapPayment("open1", "player", "", params(orderId, "r1"), callback);
        assertEquals("unavailable 1001", await());
    }
}
