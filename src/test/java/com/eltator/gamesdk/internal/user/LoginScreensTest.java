/*
 * Robolectric tests drive the login screens on a fresh Activity. setUp gives TwConnectSDK two
 * agreement names with URLs and turns verification off; a test that needs verification turns it
 * back on. The tests cover the agreement dialog's links and buttons, the login dialog's screen
 * stack and titles, the WeChat login consent, verification and missing-plugin paths, and the fast
 * login tip. Login requests are counted through the static LoginHelper.requests, taken as a
 * baseline inside each test.
 */
package com.eltator.gamesdk.internal.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltator.game.sdk.connect.ThirdLoginHelper;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.activity.TwCommonWebActivity;
import com.eltator.gamesdk.eventbus.event.LoginEvent;
import com.eltator.gamesdk.internal.user.view.login.WeChatLoginView;
import com.eltator.gamesdk.internal.user.view.login.YslzFastLoginView;
import com.eltator.gamesdk.net.model.InitBeforeBean;
import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.plugin.wechat.LoginHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InitBeforeBean init = new Gson().fromJson("{data:{userOnceDetail:{keyword:[{name:'用户服务协议',url:'https://a.example/terms'},"
                + "{name:'隐私政策',url:'https://a.example/privacy'}]}}}", InitBeforeBean.class);
        TwConnectSDK.getInstance().init(activity, init, "{}");
        // The SDK is a shared instance, so this resets the flag that one test sets to true.
        TwConnectSDK.getInstance().setNeedVerification(false);
    }

    /**
     * Runs work posted to the main looper, such as fragment commits and dismissals, before the
     * test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T find(View root, String name) {
        return root.findViewById(TwUtils.addRInfo(activity, "id", name));
    }

    @Test
    public void agreementDialogLinksAgreesAndDismisses() {
        final boolean[] agreed = {false};
        TwVerifyAgreementLoginDialog dialog = new TwVerifyAgreementLoginDialog();
        dialog.setText("请阅读用户服务协议和隐私政策", Arrays.asList("用户服务协议", "隐私政策"),
                Arrays.asList("https://a.example/terms", "https://a.example/privacy"));
        dialog.setOnButtonResultListener(() -> agreed[0] = true);
        dialog.show(activity.getFragmentManager(), "agreement");
        idle();
        TextView text = find(dialog.getView(), "eltator_tv_text");
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("隐私政策", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());
        // Only the first ForegroundColorSpan is checked against the expected color value.
        assertEquals(0xFFFF8A2D, spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        links[1].onClick(text);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwCommonWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://a.example/privacy", started.getStringExtra("url"));

        find(dialog.getView(), "eltator_btn_agree").performClick();
        assertTrue(agreed[0]);
        assertTrue(dialog.getDialog().isShowing());
        find(dialog.getView(), "eltator_tv_disagree").performClick();
        idle();
        // Once dismissed and idled, the fragment no longer holds a dialog.
        assertNull(dialog.getDialog());
    }

    @Test
    public void loginDialogSwitchesScreensAndGoesBackWithTitles() {
        YSLZLoginDialog dialog = new YSLZLoginDialog();
        dialog.show(activity.getFragmentManager(), "login");
        idle();
        TextView title = find(dialog.getView(), "eltator_tv_title");
        ViewGroup content = find(dialog.getView(), "eltator_fl_content");
        assertEquals("账号登录", title.getText().toString());

        dialog.changeView(new LoginEvent("PhoneLoginView"));
        // The phone number travels as the event's first param, the p[0] that changeView reads.
        dialog.changeView(new LoginEvent("PhoneCodeView", "13800000000"));
        assertEquals("输入验证码", title.getText().toString());
        dialog.showWeChatLogin();
        assertEquals("微信登录", title.getText().toString());
        assertTrue(content.getChildAt(0) instanceof WeChatLoginView);

        dialog.back();
        dialog.back();
        assertEquals("手机登录", title.getText().toString());
        find(dialog.getView(), "eltator_btn_back").performClick();
        assertEquals("账号登录", title.getText().toString());
        // Switching and going back leave exactly one screen in the frame.
        assertEquals(1, content.getChildCount());
        dialog.back();
        idle();
        assertNull(dialog.getDialog());
    }

    @Test
    public void loginDialogOpensOnSavedAccounts() {
        YSLZLoginDialog dialog = new YSLZLoginDialog();
        // A non-empty saved-account list makes the dialog open on the fast login screen instead of
        // account login.
        dialog.setLoginInfoList(Arrays.asList(new LoginInfo("alice", "wechat")));
        dialog.show(activity.getFragmentManager(), "login");
        idle();
        assertEquals("登录", ((TextView) find(dialog.getView(), "eltator_tv_title")).getText().toString());
        assertTrue(((ViewGroup) find(dialog.getView(), "eltator_fl_content")).getChildAt(0) instanceof YslzFastLoginView);
    }

    @Test
    public void weChatLoginAsksForConsentWhenUnticked() {
        WeChatLoginView view = new WeChatLoginView(activity);
        activity.setContentView(view);
        CheckBox box = find(view, "eltator_cb_accept_agreement");
        assertTrue(((TextView) find(view, "eltator_tv_agreement_text")).getText().toString().contains("用户服务协议和隐私政策"));
        find(view, "eltator_rl_accept_agreement").performClick();
        assertTrue(box.isChecked());
        find(view, "eltator_rl_accept_agreement").performClick();
        assertFalse(box.isChecked());

        // The counter is static and not reset between tests, so each check is relative to this
        // baseline.
        int requests = LoginHelper.requests;
        find(view, "eltator_btn_login_wechat").performClick();
        idle();
        DialogFragment prompt = (DialogFragment) activity.getFragmentManager().findFragmentByTag("TwVerifyAgreementLoginDialog");
        assertNotNull(prompt);
        assertEquals(requests, LoginHelper.requests);
        find(prompt.getView(), "eltator_btn_agree").performClick();
        idle();
        assertTrue(box.isChecked());
        assertEquals(requests + 1, LoginHelper.requests);

        find(view, "eltator_btn_login_wechat").performClick();
        assertEquals(requests + 2, LoginHelper.requests);
    }

    @Test
    public void weChatLoginGoesThroughVerificationWhenNeeded() {
        // With verification needed, a ticked box leads to an alert first: the negative button
        // sends no request and the positive button sends one.
        TwConnectSDK.getInstance().setNeedVerification(true);
        WeChatLoginView view = new WeChatLoginView(activity);
        ((CheckBox) find(view, "eltator_cb_accept_agreement")).setChecked(true);
        int requests = LoginHelper.requests;
        find(view, "eltator_btn_login_wechat").performClick();
        AlertDialog verify = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        verify.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(requests, LoginHelper.requests);

        find(view, "eltator_btn_login_wechat").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(requests + 1, LoginHelper.requests);
    }

    /** The WeChat plugin failed to load. */
    @Implements(TwConnectSDK.class)
    public static class ShadowNoWeChatPlugin {
        @Implementation
        public ThirdLoginHelper getThirdLoginHelper(String name) {
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowNoWeChatPlugin.class, instrumentedPackages = "com.eltator.game.sdk.connect")
    public void weChatLoginWithoutThePluginShowsAToast() {
        WeChatLoginView view = new WeChatLoginView(activity);
        ((CheckBox) find(view, "eltator_cb_accept_agreement")).setChecked(true);
        find(view, "eltator_btn_login_wechat").performClick();
        assertEquals("微信插件加载异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fastLoginShowsTheWeChatTipOnlyForAWeChatAccount() {
        YslzFastLoginView view = new YslzFastLoginView(activity,
                Arrays.asList(new LoginInfo("alice", "wechat"), new LoginInfo("bob", "account")));
        ViewGroup accounts = find(view, "eltator_ll_accounts");
        View tip = find(view, "eltator_tv_wechat_tips");
        accounts.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(accounts.getChildAt(0).isSelected());
        accounts.getChildAt(1).performClick();
        assertEquals(View.GONE, tip.getVisibility());
    }
}
