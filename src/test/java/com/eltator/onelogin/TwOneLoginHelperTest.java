/*
 * Robolectric tests drive the TwOneLoginHelper singleton through number prefetch (preGetToken) and
 * requestToken, which shows an authorisation page as a Dialog. setUp re-initialises the SDK and
 * the helper with app id "app1" and registers a listener that appends one string per callback to
 * events. Tests then compare whole sequences of events. views and withText search the page's view
 * tree, because most page controls are found by type or text rather than by id.
 */
package com.eltator.onelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.net.model.InitBeforeBean;
import com.eltator.gamesdk.onelogin.AbstractTwOneLoginListener;
import com.eltator.gamesdk.utils.TwUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwOneLoginHelperTest {

    private Activity activity;
    /**
     * One entry per listener call, in call order, so tests can assert exact sequences.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * A singleton shared across tests; setUp re-registers the listener and re-inits each time so
     * earlier state does not carry over.
     */
    private final TwOneLoginHelper helper = TwOneLoginHelper.getInstance();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InitBeforeBean init = new Gson().fromJson("{data:{userOnceDetail:{keyword:[{name:'用户服务协议',url:'https://a.example/terms'},"
                + "{name:'隐私政策',url:'https://a.example/privacy'}]}}}", InitBeforeBean.class);
        // The third argument is the UI config JSON, with switchWxLogin 1 and switchDyLogin 0.
        TwConnectSDK.getInstance().init(activity, init, "{data:{uiConfig:{switchWxLogin:1,switchDyLogin:0}}}");
        TwConnectSDK.getInstance().setUseXGameSDK(false);
        helper.setAbstractTwOneLoginListener(new AbstractTwOneLoginListener() {
            public void onOperationEvent(int event) {
                events.add("event " + event);
            }

            public void onPreGetTokenSuccess(String phone, boolean isRequestToken) {
                events.add("pre " + phone + " " + isRequestToken);
            }

            public void onPreGetTokenFail(int code, String message) {
                events.add("pre fail " + code + " " + message);
            }

            public void onRequestTokenFail(int code, String message) {
                events.add("fail " + code + " " + message);
            }

            public void onRequestTokenSuccess(String processId, String token, String authcode) {
                // Records only whether each value is non-empty, since the values themselves vary.
                events.add("token " + !processId.isEmpty() + !token.isEmpty() + !authcode.isEmpty());
            }

            public void onAuthActivityCreate() {
                events.add("page");
            }
        });
        helper.init(activity, "app1");
    }

    /**
     * Depth-first and parent before children, so get(0) is the first match in layout order.
     * Matches accumulate in found, which is also returned.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Throws AssertionError naming the text, so a missing control fails the test with a clear
     * message.
     */
    private static View withText(Dialog page, String text) {
        for (TextView view : views(page.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void oneClickLoginAsksForConsentThenGivesTheToken() {
        helper.preGetToken();
        assertTrue(helper.isPreGetTokenSuccess());
        helper.requestToken(activity, false);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        assertTrue(views(page.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0).getText().toString()
                .startsWith("阅读并同意用户服务协议和隐私政策"));

        withText(page, "本机号码登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment prompt = (DialogFragment) activity.getFragmentManager().findFragmentByTag("TwVerifyAgreementLoginDialog");
        TextView text = prompt.getView().findViewById(TwUtils.addRInfo(activity, "id", "eltator_tv_text"));
        assertTrue(text.getText().toString().endsWith("和中国移动认证服务条款"));
        prompt.getView().findViewById(TwUtils.addRInfo(activity, "id", "eltator_btn_agree")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The number arrives masked. isRequestToken is false because preGetToken was called
        // directly, not from within requestToken.
        assertEquals(List.of("pre 138****0000 false", "page", "token truetruetrue"), events);
        assertFalse(page.isShowing());
        assertFalse(helper.isPreGetTokenSuccess());
    }

    @Test
    public void requestTokenFailsBeforeInitAndRefetchesAnExpiredNumber() {
        helper.init(activity, null);
        helper.preGetToken();
        helper.requestToken(activity, false);
        assertEquals("pre fail 500 not initialised with app id null", events.get(0));
        assertEquals("fail -1 初始化失败", events.get(1));

        helper.init(activity, "app1");
        helper.requestToken(activity, false);
        assertEquals(List.of("fail -2 预取号已过期", "pre 138****0000 true"), events.subList(2, 4));
    }

    @Test
    public void xGameStyleShowsTheSwitchedOnLoginsAndAgreementUrls() {
        TwConnectSDK.getInstance().setUseXGameSDK(true);
        helper.preGetToken();
        helper.requestToken(activity, false);
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("同意用户协议和隐私政策", views(page.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0).getText().toString());
        // The other-logins row has no id, so it is taken as the first LinearLayout whose first
        // child is an ImageView. It holds two entries, and clicking the second closes the page and
        // reports event 7.
        LinearLayout otherLogins = views(page.getWindow().getDecorView(), LinearLayout.class, new ArrayList<>()).stream()
                .filter(v -> v.getChildCount() > 0 && v.getChildAt(0) instanceof ImageView).findFirst().get();
        assertEquals(2, otherLogins.getChildCount());
        otherLogins.getChildAt(1).performClick();
        assertFalse(page.isShowing());
        assertEquals("event 7", events.get(events.size() - 1));
    }

    @Test
    public void pageControlsSendOperationEvents() {
        helper.preGetToken();
        helper.requestToken(activity, "https://a.example/terms", true, true);
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, page.findViewById(TwUtils.addRInfo(activity, "id", "eltator_one_register")).getVisibility());
        page.findViewById(TwUtils.addRInfo(activity, "id", "eltator_account_login")).performClick();
        assertFalse(page.isShowing());
        page.findViewById(TwUtils.addRInfo(activity, "id", "eltator_one_register")).performClick();
        views(page.getWindow().getDecorView(), ImageView.class, new ArrayList<>()).get(0).performClick();
        withText(page, "换号").performClick();
        withText(page, "返回").performClick();
        assertEquals(List.of("event 1", "event 2", "event 4", "event 3", "event 5"), events.subList(events.size() - 5, events.size()));
    }
}
