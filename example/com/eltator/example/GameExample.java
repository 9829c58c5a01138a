/*
 * Drives the SDK the way a game would, inside a Robolectric test. It reads the input JSON, starts
 * a local PayGateServer and points the SDK's request base at it, then builds a bare host Activity,
 * hands the init data to TwConnectSDK, opens the login dialog, runs the one-click login calls,
 * creates an order and queries its state. Replies come back as callbacks, so the test pumps the
 * main looper until a terminal callback sets done or the wait runs out.
 */
package com.eltator.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.eltator.game.sdk.TWPayParams;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.data.source.order.Contract;
import com.eltator.gamesdk.data.source.order.OrderService;
import com.eltator.gamesdk.data.source.payment.PaymentService;
import com.eltator.gamesdk.internal.user.YSLZLoginDialog;
import com.eltator.gamesdk.net.model.GetOrderResult;
import com.eltator.gamesdk.net.model.InitBeforeBean;
import com.eltator.gamesdk.net.model.QueryOrderResultBean;
import com.eltator.gamesdk.onelogin.AbstractTwOneLoginListener;
import com.eltator.onelogin.TwOneLoginHelper;
import com.eltator.stub.PayGateServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * What a game does with the SDK, run under Robolectric as the host. Input: the JSON file named by
 * -Dexample.input (default example/input.json).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * An empty Activity is enough: it only serves as the context and fragment host for the calls
     * below.
     */
    public static class HostActivity extends Activity {
    }

    /**
     * Set by each terminal callback of the order and query chain, so the wait loop can stop early.
     */
    private boolean done;

    @Test
    public void run() throws Exception {
        // Keys read below are initBefore, init, oneLoginAppId, openId, userName and pay; each must
        // be present, since get returns null for a missing key and the later toString or
        // getAsString call would throw.
        JsonObject input = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(System.getProperty("example.input", "example/input.json"))), "UTF-8"), JsonObject.class);
        PayGateServer server = PayGateServer.start();
        // Set before any request runs, because TwHttpUtils reads this property at each execute and
        // swaps its fixed host prefix for the stub's URL.
        System.setProperty("eltator.api.base", server.getBaseUrl());
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // initBefore becomes the bean the login screens read for agreement keywords, while init is
        // stored as raw JSON text, so this must come before the dialog opens.
        TwConnectSDK.getInstance().init(activity, new Gson().fromJson(input.get("initBefore"), InitBeforeBean.class), input.get("init").toString());

        YSLZLoginDialog dialog = new YSLZLoginDialog();
        dialog.show(activity.getFragmentManager(), "login");
        // Runs what show() posted to the main looper, so the dialog exists before its WeChat
        // screen is requested.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.showWeChatLogin();
        System.out.println("login dialog shown, WeChat login screen open");

        TwOneLoginHelper oneLogin = TwOneLoginHelper.getInstance();
        oneLogin.setAbstractTwOneLoginListener(new AbstractTwOneLoginListener() {
            public void onPreGetTokenSuccess(String phone, boolean isRequestToken) {
                System.out.println("one-click pre-fetch: " + phone);
            }

            public void onRequestTokenFail(int code, String message) {
                System.out.println("one-click failed: " + code + " " + message);
            }

            public void onAuthActivityCreate() {
                System.out.println("one-click auth page opened");
            }
        });
        oneLogin.init(activity, input.get("oneLoginAppId").getAsString());
        oneLogin.preGetToken();
        oneLogin.requestToken(activity, false);

        // The query starts only inside the success hook, using the order id just returned.
        new OrderService().loadOrder(input.get("openId").getAsString(), input.get("userName").getAsString(),
                new Gson().fromJson(input.get("pay"), TWPayParams.class), new Contract.LoadOrderCallback() {
                    public void onGetOrderSuccess(GetOrderResult result) {
                        System.out.println("order created: " + result.getOrderId());
                        // Fully qualified because the order package's Contract is the one
                        // imported.
                        new PaymentService().query(result.getOrderId(), new com.eltator.gamesdk.data.source.payment.Contract.QueryCallback() {
                            public void onResultLoaded(QueryOrderResultBean r) {
                                System.out.println("order state: " + r.getState());
                                done = true;
                            }

                            public void onDataNotAvailable(int code, String message, String requestId) {
                                System.out.println("query failed: " + code + " " + message);
                                done = true;
                            }
                        });
                    }

                    public void onGetOrderFailData(GetOrderResult result) {
                        System.out.println("order refused: " + result.getErrorCode() + " " + result.getErrorMessage());
                        done = true;
                    }

                    public void onDataNotAvailable(int code, String message, String requestId) {
                        System.out.println("order failed: " + code + " " + message);
                        done = true;
                    }
                });
        // At most 1000 rounds of idling the main looper then sleeping 10 ms, about ten seconds;
        // the sleep gives background work time to post its callback.
        for (int i = 0; i < 1000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.stop();
    }
}
