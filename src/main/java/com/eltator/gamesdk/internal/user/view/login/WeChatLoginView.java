/*
 * Shows a WeChat login screen with a login button and an agreement row, and starts third-party
 * login through the connect SDK's "wechat" helper. A tap on the button first checks the agreement
 * box. If the box is unticked, a non-cancellable dialog asks for consent, and agreeing ticks the
 * box and continues. login() then takes one of two routes, depending on whether the SDK reports
 * that verification is needed. The constructor runs initView() before any click can arrive, which
 * matters because onClick compares against and reads the views that initView() fills in.
 */
package com.eltator.gamesdk.internal.user.view.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltator.game.sdk.connect.ThirdLoginHelper;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.internal.user.TwVerifyAgreementLoginDialog;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.utils.UserGuidanceUtils;
import com.eltator.ui.VerificationDialog;

/**
 * 微信登录视图
 */

public class WeChatLoginView extends LoginFrameLayout implements View.OnClickListener {

    /**
     * The value returned by inflate; because this view is passed as the parent, it is this layout
     * itself.
     */
    private View rootView;

    private Button loginButton;//微信登录按钮
    private RelativeLayout agreementLayout;// 协议布局
    private TextView agreementText;// 协议文本
    private CheckBox agreementCheckBox;// 协议勾选框


    public WeChatLoginView(Activity activity) {
        super(activity);
        // Inflation and view lookup happen here, so every view field is set before the view can
        // receive a click.
        initView(activity);
    }

    /**
     * 第三方登录
     */
    private void login() {
        // When verification is needed, login goes through loginViaPlugin(); otherwise the helper's
        // login() is called at once. Either way a missing helper shows a toast.
        if (TwConnectSDK.getInstance().isNeedVerification()) {
            loginViaPlugin();
        } else {
            ThirdLoginHelper helper = TwConnectSDK.getInstance().getThirdLoginHelper("wechat");
            if (helper != null) {
                helper.login(getContext());
            } else {
                ToastUtils.toastShow(getContext(), "微信插件加载异常");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == loginButton) {
            if (!agreementCheckBox.isChecked()) {
                // Reached only when the box is unticked; only the agree path is handled here, and
                // it dismisses the dialog, ticks the box and then logs in.
                final TwVerifyAgreementLoginDialog dialog = new TwVerifyAgreementLoginDialog();
                dialog.setText("为保障您的合法权益，请阅读并同意用户服务协议和隐私政策", agreementNames,
                        agreementUrls);
                dialog.setCancelable(false);
                dialog.setOnButtonResultListener(new TwVerifyAgreementLoginDialog.OnButtonResultListener() {
                    @Override
                    public void onAgree() {
                        dialog.dismiss();
                        // Ticking the box keeps the UI in step with the consent just given, so a
                        // later tap skips the dialog and logs in directly.
                        agreementCheckBox.setChecked(true);

                        // 第三方登录
                        login();
                    }
                });
                // getContext() is cast to Activity for its fragment manager; the constructor only
                // accepts an Activity.
                dialog.show(((Activity) getContext()).getFragmentManager(), "TwVerifyAgreementLoginDialog");
            } else {
                // 第三方登录
                login();
            }
        } else if (view == agreementLayout) {
            // A tap anywhere on the agreement row flips the checkbox, so the whole row works as a
            // larger tap target.
            agreementCheckBox.toggle();
        }
    }

    /**
     * 初始化视图
     */
    public void initView(Context context) {
        // The layout and view ids are resolved by name at run time with TwUtils.addRInfo, so these
        // names must match resources in the package.
        rootView = FrameLayout.inflate(context, TwUtils.addRInfo(context.getApplicationContext(), "layout", "eltator_view_login_wechat"), this);

        loginButton = rootView.findViewById(TwUtils.addRInfo(context.getApplicationContext(), "id", "eltator_btn_login_wechat"));
        loginButton.setOnClickListener(this);
        agreementLayout = rootView.findViewById(TwUtils.addRInfo(context.getApplicationContext(), "id", "eltator_rl_accept_agreement"));
        agreementLayout.setOnClickListener(this);
        agreementText = rootView.findViewById(TwUtils.addRInfo(context.getApplicationContext(), "id", "eltator_tv_agreement_text"));
        agreementCheckBox = rootView.findViewById(TwUtils.addRInfo(context.getApplicationContext(), "id", "eltator_cb_accept_agreement"));

        // Must run after agreementText is found, since that text view is passed in.
        UserGuidanceUtils.handlerAgreementOnUserGuidance(getContext(), agreementText);
    }
    /**
     * Shows a VerificationDialog; once verified, the callback looks up the wechat helper again and
     * either logs in or shows a toast when the helper is null, while a cancel does nothing.
     */
    private void loginViaPlugin() {
        new VerificationDialog((Activity) getContext(), new VerificationDialog.Callback() {
            @Override
            public void onVerified() {
                if (TwConnectSDK.getInstance().getThirdLoginHelper("wechat") != null) {
                    TwConnectSDK.getInstance().getThirdLoginHelper("wechat").login(WeChatLoginView.this.getContext());
                } else {
                    ToastUtils.toastShow(WeChatLoginView.this.getContext(), "微信插件加载异常");
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
