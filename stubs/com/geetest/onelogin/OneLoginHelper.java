/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project. No operator is asked: the pre-fetched
 * number is the system property onelogin.number (default 138****0000), the operator type is
 * onelogin.operator (default CM), and the token and authcode are random. The auth page is a plain
 * Dialog with the number, the login and switch buttons, a back button, the privacy box and
 * clause text, and the registered custom views, on the theme's background image when it resolves.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.OneLoginAuthCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private String mAppId;
    private String mNumber;
    private Dialog mDialog;
    private final Map<String, AuthRegisterViewConfig> mRegisterViews = new LinkedHashMap<>();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /**
     * The flag is ignored in this stub, so no logging changes, unlike the SDK, where it switches
     * the SDK's own log output on or off.
     */
    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        mAppId = appId;
        mNumber = null;
        return this;
    }

    public boolean isInitSuccess() {
        return mAppId != null;
    }

    /** A pre-fetched number is valid until a login page uses it. */
    public boolean isPreGetTokenResultValidate() {
        return mNumber != null;
    }

    /**
     * The timeout is ignored and the listener is called before this method returns, unlike the
     * SDK, which asks the operator's network asynchronously and gives up after the timeout.
     */
    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            if (isInitSuccess() && mAppId.equals(appId)) {
                mNumber = System.getProperty("onelogin.number", "138****0000");
                result.put("status", 200).put("number", mNumber);
            } else {
                result.put("status", 500).put("metadata", new JSONObject().put("error_data", "not initialised with app id " + appId));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onResult(result);
    }

    public void addOneLoginRegisterViewConfig(String name, AuthRegisterViewConfig config) {
        mRegisterViews.put(name, config);
    }

    public JSONObject getCurrentNetworkInfo(Context context) {
        try {
            return new JSONObject().put("operatorType", System.getProperty("onelogin.operator", "CM"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void dismissAuthActivity() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void requestToken(final Activity activity, final OneLoginThemeConfig config, final AbstractOneLoginListener listener) {
        final String number = mNumber;
        mNumber = null;
        final Dialog dialog = new Dialog(activity);
        mDialog = dialog;
        listener.onAuthDialogCreate(dialog);
        listener.actionBeforeAuthDialogShow(dialog);

        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        int background = image(activity, config.backgroundImg);
        if (background != 0) {
            page.setBackgroundResource(background);
        } else {
            page.setBackgroundColor(0xFFFFFFFF);
        }
        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackButtonClick();
            }
        });
        page.addView(back);
        int logo = image(activity, config.logoImg);
        if (logo != 0) {
            ImageView logoView = new ImageView(activity);
            logoView.setImageResource(logo);
            page.addView(logoView);
        }
        TextView numberView = new TextView(activity);
        numberView.setText(number);
        page.addView(numberView);
        final CheckBox privacy = new CheckBox(activity);
        privacy.setChecked(config.privacyChecked);
        privacy.setText(config.privacyText);
        int unchecked = image(activity, config.uncheckedImg);
        int checked = image(activity, config.checkedImg);
        if (unchecked != 0 && checked != 0) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, activity.getDrawable(checked));
            box.addState(new int[0], activity.getDrawable(unchecked));
            privacy.setButtonDrawable(box);
        }
        Button login = new Button(activity);
        login.setText(config.loginButtonText);
        int loginImg = image(activity, config.loginButtonImg);
        if (loginImg != 0) {
            login.setBackgroundResource(loginImg);
        }
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacy.isChecked()) {
                    login(number, listener);
                } else if (config.authListener != null) {
                    config.authListener.onOLAuthListener(activity, new OneLoginAuthCallback() {
                        @Override
                        public void onOLAuthCallback(boolean agreed) {
                            if (agreed) {
                                privacy.setChecked(true);
                                login(number, listener);
                            }
                        }
                    });
                }
            }
        });
        page.addView(login);
        if (config.switchText != null) {
            Button switchButton = new Button(activity);
            switchButton.setText(config.switchText);
            switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSwitchButtonClick();
                }
            });
            page.addView(switchButton);
        }
        page.addView(privacy);
        RelativeLayout custom = new RelativeLayout(activity);
        for (final AuthRegisterViewConfig view : mRegisterViews.values()) {
            if (view.getView().getParent() != null) {
                ((ViewGroup) view.getView().getParent()).removeView(view.getView());
            }
            if (view.getCustomInterface() != null) {
                view.getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getCustomInterface().onClick(activity);
                    }
                });
            }
            custom.addView(view.getView());
        }
        page.addView(custom);
        dialog.setContentView(page);
        dialog.show();
        listener.actionAfterAuthDialogShow(dialog);
    }

    private void login(String number, AbstractOneLoginListener listener) {
        try {
            listener.onResult(new JSONObject().put("status", 200).put("number", number)
                    .put("process_id", UUID.randomUUID().toString())
                    .put("token", UUID.randomUUID().toString())
                    .put("authcode", UUID.randomUUID().toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int image(Context context, String name) {
        if (name == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
