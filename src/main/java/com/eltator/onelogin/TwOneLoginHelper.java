/*
 * Drives one-tap phone-number login through the OneLogin SDK and passes outcomes to one
 * AbstractTwOneLoginListener as success, failure or numbered operation events. getInstance returns
 * a process-wide instance, and init must run on it first, because init starts the SDK and creates
 * the agreement logic that preGetToken and requestToken depend on. requestToken checks that init
 * succeeded and that the pre-fetch is still valid, then loads agreements. It then builds one of
 * two dialog-style auth pages: a default style scaled to the screen, with custom views from
 * initCustomView, or a fixed-size XGameSDK style with third-party login icons from
 * initThirdLoginView. Extra views are registered on the SDK by key before the page is requested.
 * Tapping one closes the page and raises an event code.
 */
package com.eltator.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.CustomInterface;
import com.geetest.onelogin.listener.OneLoginAuthCallback;
import com.geetest.onelogin.listener.OneLoginAuthListener;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.internal.user.TwVerifyAgreementLoginDialog;
import com.eltator.gamesdk.net.model.InitBean;
import com.eltator.gamesdk.net.model.InitBeforeBean;
import com.eltator.gamesdk.onelogin.AbstractOneLoginHelper;
import com.eltator.gamesdk.onelogin.AbstractTwOneLoginListener;
import com.eltator.gamesdk.utils.JsonUtils;
import com.eltator.gamesdk.utils.LogUtil;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 文件说明：一键登录辅助类
 */
public class TwOneLoginHelper extends AbstractOneLoginHelper {

    /**
     * URL of the user agreement in the XGameSDK-style clause text. xGameStyleRequestToken fills it
     * from the first-stage init keywords. If this or mPrivateAgreeUrl is null or empty, that
     * method scans the keywords again on its next call.
     */
    private String mUserAgreeUrl;
    /**
     * Privacy policy URL for the same clause text, loaded in the same scan as mUserAgreeUrl.
     */
    private String mPrivateAgreeUrl;
    /**
     * Switch read from the cached init UI config. initThirdLoginView adds the WeChat icon only
     * when this equals 1, so the default 0 leaves it out. It is only re-read while an agreement
     * URL is still missing.
     */
    private int mIsHiddenWeChat;
    /**
     * Follows the same rule as mIsHiddenWeChat, but for the Douyin icon.
     */
    private int mIsHiddenDouyin;

    /**
     * Lazily created singleton. It is volatile so that the double-checked locking in getInstance
     * never gives another thread a partly built object.
     */
    private static volatile TwOneLoginHelper sOneLoginHelper;
    /**
     * Single receiver of all results and events. Every call site checks it for null, so anything
     * reported while it is unset is dropped.
     */
    private AbstractTwOneLoginListener mAbstractTwOneLoginListener;
    /**
     * App id given to init and reused by every preGetToken call; it is null until init runs.
     */
    private String mAppid;
    /**
     * Source of agreement names and URLs. init creates it, and initAgreement refreshes it on each
     * requestToken that gets as far as building the page, so requestToken needs init to have run
     * first.
     */
    private OneLoginLogic mOneloginLogic;


    /**
     * Checks the field once without the lock and again inside it. If two threads race on first
     * use, only one object is created, and later calls skip the lock entirely.
     */
    public static TwOneLoginHelper getInstance() {
        if (sOneLoginHelper == null) {
            synchronized (TwOneLoginHelper.class) {
                if (sOneLoginHelper == null) {
                    sOneLoginHelper = new TwOneLoginHelper();
                }
            }
        }
        return sOneLoginHelper;
    }

    /**
     * Replaces any earlier listener. SDK callbacks read this field when they fire, not when they
     * are registered, so a request already in flight reports to the newest listener.
     */
    @Override
    public void setAbstractTwOneLoginListener(AbstractTwOneLoginListener listener) {
        this.mAbstractTwOneLoginListener = listener;
    }

    /**
     * Starts the SDK with logging on and keeps the app id for pre-fetching. A new OneLoginLogic
     * replaces any previous one, so agreement state starts fresh on each init.
     */
    @Override
    public void init(Context context, String appid) {
        LogUtil.e("init onelogin appid = " + appid);
        OneLoginHelper.with().setLogEnable(true).init(context, appid);
        this.mAppid = appid;
        mOneloginLogic = new OneLoginLogic();
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // 获取当前手机的像素密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5 + 0.5 = 28px, where a plain cast would give 27.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public int px2dpi(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 after dividing rounds to the nearest dp, as dip2px does. Example: 972px at
        // density 3 is 972 / 3 + 0.5 = 324.5, which gives 324dp.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 初始化自定义View
     */
    private void initCustomView(Activity activity, float heightRadio, boolean isHiddenFastRegister, boolean isShowBackImg) {


        // Inflates the custom layout by resource name and places it full width and centred. Its
        // top margin is 215 baseline dp scaled by heightRadio, then converted to pixels, because
        // Android LayoutParams take pixels. Example: heightRadio 0.84 gives 180.6dp, which is
        // 542px at density 3.
        int layout = TwUtils.addRInfo(activity, "layout", "eltator_dialog_one_key_custom");
        RelativeLayout relativeLayoutCustomView = (RelativeLayout) activity.getLayoutInflater().inflate(layout, null);
        RelativeLayout.LayoutParams layoutParamsOther = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParamsOther.setMargins(0, dip2px(activity, (215 * heightRadio)), 0, 0);
        layoutParamsOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutCustomView.setLayoutParams(layoutParamsOther);

        //隐藏注册入口
        if (isHiddenFastRegister) {
            // Hides both the register entry and its divider. The click listener below is still
            // attached to the register view, but a GONE view receives no taps, so event 2 cannot
            // fire while it is hidden.
            relativeLayoutCustomView.findViewById(TwUtils.addRInfo(activity, "id", "eltator_one_register")).setVisibility(View.GONE);
            relativeLayoutCustomView.findViewById(TwUtils.addRInfo(activity, "id", "center_line")).setVisibility(View.GONE);
        }

        // Closes the auth page first and then reports event 1 for a tap on the view with id
        // eltator_account_login.
        relativeLayoutCustomView.findViewById(TwUtils.addRInfo(activity, "id", "eltator_account_login")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(1);
                }
            }
        });
        // Same pattern for the register view, which reports event 2 after closing the page.
        relativeLayoutCustomView.findViewById(TwUtils.addRInfo(activity, "id", "eltator_one_register")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(2);
                }
            }
        });

        // Registers the inflated layout under key orderLogin with root id 0.
        // defaultSDKRequestToken calls this method before OneLoginHelper.requestToken, so the view
        // is registered by the time the page is requested.
        AuthRegisterViewConfig authRegisterViewConfigOrderLogin = new AuthRegisterViewConfig.Builder()
                .setView(relativeLayoutCustomView).setRootViewId(0).build();
        OneLoginHelper.with().addOneLoginRegisterViewConfig("orderLogin", authRegisterViewConfigOrderLogin);

        // Layout params for the title: 50 baseline dp on each side and 5 dp on top, all scaled by
        // heightRadio (not widthRadio) and converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dip2px(activity, 50 * heightRadio), dip2px(activity, 5 * heightRadio), dip2px(activity, 50 * heightRadio), 0);
        layoutParams.gravity = Gravity.CENTER;
        //标题
        TextView textViewTitle = new TextView(activity);
        textViewTitle.setLayoutParams(layoutParams);
        textViewTitle.setGravity(Gravity.CENTER);
        textViewTitle.setText("一键登录");
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // by density a second time.
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_15")));
        textViewTitle.setTextColor(Color.parseColor("#F2FFB0"));

        // The title is registered under its own key, title, beside the orderLogin layout.
        AuthRegisterViewConfig registerViewConfigTitle = new AuthRegisterViewConfig.Builder().setView(textViewTitle).setRootViewId(0).build();
        OneLoginHelper.with().addOneLoginRegisterViewConfig("title", registerViewConfigTitle);


        // The back image has a fixed 48 by 30 dp size on every screen. Only its negative top
        // margin scales, pulling it up by 2 baseline dp times heightRadio.
        if (isShowBackImg) {
            ImageView imageViewBack = new ImageView(activity);
            imageViewBack.setImageResource(TwUtils.addRInfo(activity, "mipmap", "back"));
            RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(dip2px(activity, 48), dip2px(activity, 30));
            backLayoutParams.setMargins(0, -dip2px(activity, (2 * heightRadio)), 0, 0);
            imageViewBack.setLayoutParams(backLayoutParams);

            // Unlike the plain views above, this tap is delivered through the SDK's
            // CustomInterface, which supplies a Context. It closes the page and reports event 4.
            AuthRegisterViewConfig registerViewConfigBack = new AuthRegisterViewConfig.Builder()
                    .setView(imageViewBack)
                    .setRootViewId(0)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {
                            OneLoginHelper.with().dismissAuthActivity();
                            if (mAbstractTwOneLoginListener != null) {
                                mAbstractTwOneLoginListener.onOperationEvent(4);
                            }
                        }
                    })
                    .build();
            // Registered under key viewLogo only when isShowBackImg is true.
            OneLoginHelper.with().addOneLoginRegisterViewConfig("viewLogo", registerViewConfigBack);
        }
    }

    /**
     * 获取预取号是否成功
     */
    @Override
    public boolean isPreGetTokenSuccess() {
        // Asks the SDK whether the last pre-fetch result is still valid. requestToken uses the
        // same check to decide between showing the page and fetching again.
        return OneLoginHelper.with().isPreGetTokenResultValidate();
    }

    /**
     * 预取号
     */
    @Override
    public void preGetToken() {
        // Plain pre-fetch. It passes false so the listener can tell it apart from the refresh that
        // requestToken starts with true.
        preGetToken(false);
    }

    @Override
    public void preGetToken(final boolean isRequestToken) {
        // Pre-fetches with the stored app id and 5000 as the timeout. Status 200 passes the number
        // field to onPreGetTokenSuccess. Any other status is passed on with error_data read from
        // the metadata object. The isRequestToken flag is only handed through to the listener,
        // never acted on here.
        OneLoginHelper.with().preGetToken(mAppid, 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                Log.e("OneLoginSdk", "预取号 = " + jsonObject.toString());
                int status = jsonObject.optInt("status");
                if (status == 200) {
                    String phone = jsonObject.optString("number");
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onPreGetTokenSuccess(phone, isRequestToken);
                    }
                } else {
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onPreGetTokenFail(status, jsonObject.optJSONObject("metadata").optString("error_data"));
                    }
                }
            }
        });
    }

    @Override
    public void requestToken(final Activity activity, boolean isHiddenFastRegister) {
        // Shortcut that uses a fixed agreement URL and never shows the back image.
        requestToken(activity, "http://www.gamevendor.example/app/xieyi.html", isHiddenFastRegister, false);
    }

    /**
     * 一键登录
     *
     * @param xieyi    自定义协议的url
     */
    @Override
    public void requestToken(final Activity activity, final String xieyi, final boolean isHiddenFastRegister, final boolean isShowBackImg) {
        // There are four outcomes. When not initialised, it reports -1. When the pre-fetch has
        // expired, it reports -2 and starts a new one. Otherwise it builds the page, or reports
        // -3 if that fails. No page appears in the first two cases.
        if (!OneLoginHelper.with().isInitSuccess()) {
            if (mAbstractTwOneLoginListener != null) {
                mAbstractTwOneLoginListener.onRequestTokenFail(-1, "初始化失败");
            }
        } else if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            if (mAbstractTwOneLoginListener != null) {
                mAbstractTwOneLoginListener.onRequestTokenFail(-2, "预取号已过期");
            }
            // Passes true so the listener can tell that this refresh followed a requestToken
            // attempt that found the pre-fetch stale.
            preGetToken(true);
        } else {
            // Loads agreement names and URLs before either builder reads them through
            // getAgreementName and getAgreeUrl.
            mOneloginLogic.initAgreement(activity);
            try {
                // TwConnectSDK chooses the style on each call, so only one builder runs per
                // request. String.valueOf gives the throwable's class name plus any message, so
                // the -3 report carries text even when the message is null.
                if (TwConnectSDK.getInstance().isUseXGameSDK()) {
                    xGameStyleRequestToken(activity , xieyi);
                } else {
                    defaultSDKRequestToken(activity, xieyi, isHiddenFastRegister, isShowBackImg);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onRequestTokenFail(-3, String.valueOf(e));
                }
            }
        }
    }

    /**
     * 默认风格的SDK一键登录拉起逻辑
     */
    private void defaultSDKRequestToken(final Activity activity, final String xieyi, final boolean isHiddenFastRegister, final boolean isShowBackImg) {
        final int dialogWidth;
        final int dialogHeight;
        // Baseline dialog size in dp. Dividing the real dialog size by these gives widthRadio and
        // heightRadio, which scale the fixed layout numbers further down.
        float oldWidth = 290f;
        float oldHeight = 300f;
        int screenWidth = 0;
        int screenHeight = 0;
        // The dialog is sized from the width in portrait and the height in landscape: 90% of that
        // side for width and 70% for height, converted to dp. Example: portrait, 1080px wide,
        // density 3. Width is 972 / 3 = 324 and height is 756 / 3 = 252.
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            dialogWidth = px2dpi(activity, (float) (screenWidth * 0.9));
            dialogHeight = px2dpi(activity, (float) (screenWidth * 0.7));
        } else {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            dialogWidth = px2dpi(activity, (float) (screenHeight * 0.9));
            dialogHeight = px2dpi(activity, (float) (screenHeight * 0.7));
        }

        // Each dimen is read in pixels, cut to int and turned back into dp, so these values share
        // units with dialogWidth and dialogHeight. For example, 210px at density 3 gives 70.
        int mRootViewTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_70")));
        int mMobileTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_32")));
        int mSmallTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_12")));
        int mLogoHeight = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_42")));
        int mLogBtnTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_16")));
        int mCheckBoxWidth = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_20")));
        int mCheckBoxSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_14")));
        int mClauseTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_13")));
        int mCheckTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_3")));
        int mTitleTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_15")));
        int mMobileTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_60")));
        int mSloganTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_100")));
        int mSwitchAccountLeft = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_275")));
        int mLogoTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_6")));
        //比例
        float widthRadio = dialogWidth / oldWidth;
        // Continuing the 1080px portrait example: widthRadio is 324 / 290 ≈ 1.117 and heightRadio
        // is 252 / 300 = 0.84. Integer dialog sizes are divided by float baselines, so the ratios
        // keep their fractions.
        float heightRadio = dialogHeight / oldHeight;
        LogUtil.e("一键登录弹窗 dialogWidth = " + dialogWidth + " dialogHeight = " + dialogHeight + "widthRadio = " + widthRadio + "  heightRadio = " + heightRadio);

        // Registers the custom views first, so they are in place when OneLoginHelper.requestToken
        // builds the page below.
        initCustomView(activity, heightRadio, isHiddenFastRegister, isShowBackImg);
        // Clause strings: one leading phrase, then four entries per agreement (name, URL, an empty
        // string and the joiner 和), then three empty strings. With two agreements this gives 1 + 8
        // + 3 = 12 entries, and the joiner also follows the last agreement. Names and URLs are
        // paired by index, so getAgreeUrl must hold at least as many items as getAgreementName.
        List<String> xieyiData = new ArrayList<>();
        xieyiData.add("阅读并同意");
        for (int i = 0; i < mOneloginLogic.getAgreementName().size(); i++) {
            xieyiData.add(mOneloginLogic.getAgreementName().get(i));
            xieyiData.add(mOneloginLogic.getAgreeUrl().get(i));
            xieyiData.add("");
            xieyiData.add("和");
        }
        xieyiData.add("");
        xieyiData.add("");
        xieyiData.add("");

        // Theme for a dialog of the computed dp size. With ratios 1.117 and 0.84, the login button
        // is (int) 256.9 = 256 wide, (int) 35.28 = 35 high and 130 from the top, and the privacy
        // row sits at 208. The privacy row's width is the dialog width minus mCheckBoxWidth.
        OneLoginThemeConfig config = new OneLoginThemeConfig.Builder()
                //是否启用Dialog模式
                .setDialogTheme(true, dialogWidth, dialogHeight, 0, 0, false, false)
                //授权页背景图片
                .setAuthBGImgPath("eltator_one_login_bg2")
                //授权页导航栏
                .setAuthNavLayout(Color.parseColor("#00000000"), mRootViewTop, true, true)
                //标题
                .setAuthDialogTitle("手机登录", Color.parseColor("#F2FFB0"), mTitleTextSize, Typeface.DEFAULT)
                //logo图标
                .setLogoImgView("eltator_logo_onelogin", dialogWidth, mLogoHeight, true, -mLogoTop, 0, 0)
                //手机号码栏
                .setNumberView(Color.parseColor("#C3D77A"), mMobileTextSize , mMobileTop, 0, 0)
                //描述语
                .setSloganView(Color.parseColor("#FF6E7160"), mSmallTextSize, mSloganTop, 0, 0)
                //一键登录按钮
                .setLogBtnLayout("eltator_one_login_bitmap", "eltator_one_login_bitmap", (int) (230 * widthRadio), (int) (42 * heightRadio), (int) (155 * heightRadio), 0, 0)
                //一键登录文字
                .setLogBtnTextView("本机号码登录", Color.parseColor("#FFD8E0A0"), mLogBtnTextSize)
                //切换按钮
                .setSwitchView("换号", Color.parseColor("#FF1DC58B"), mLogBtnTextSize, false, mRootViewTop, 0, mSwitchAccountLeft)

                //协议栏
                .setPrivacyLayout((dialogWidth - mCheckBoxWidth), (int) (248 * heightRadio), 0, 0, true)
                .setPrivacyCheckBox("eltator_checkbox_gray_false_2", "eltator_checkbox_gray_true_2", false, mCheckBoxSize, mCheckBoxSize, -mCheckTop)
                //协议条款 //条款正常颜色 条款点击颜色
                .setPrivacyClauseView(Color.parseColor("#FF6F7361"), Color.parseColor("#FFD8E0A0"), mClauseTextSize)

                .setPrivacyClauseTextStrings(xieyiData.toArray(new String[0]))

                .setOneLoginAuthListener(new OneLoginAuthListener() {
                    // Shows an agreement dialog that cannot be cancelled, and answers the SDK's
                    // callback with true only from its agree button. Nothing else in this listener
                    // answers the callback.
                    @Override
                    public void onOLAuthListener(Context context, OneLoginAuthCallback oneLoginAuthCallback) {
                        // The operator type of the current network picks the extra operator
                        // agreement that is appended to the lists.
                        JSONObject currentNetworkInfo = OneLoginHelper.with().getCurrentNetworkInfo(activity);
                        OneLoginLogic.AgreementInfo oneLoginAgreementInfo = mOneloginLogic.getOneLoginAgreementInfo(currentNetworkInfo.optString("operatorType"));
                        // New lists are made so that appending the operator agreement leaves
                        // mOneloginLogic's own lists unchanged for the next request.
                        List<String> agreeNameList = new ArrayList<>(mOneloginLogic.getAgreementName());
                        List<String> agreeUrlList = new ArrayList<>(mOneloginLogic.getAgreeUrl());
                        agreeNameList.add(oneLoginAgreementInfo.getAgreementName());
                        agreeUrlList.add(oneLoginAgreementInfo.getUrl());

                        TwVerifyAgreementLoginDialog twVerifyAgreementLoginDialog = new TwVerifyAgreementLoginDialog();
                        // The prompt ends with the operator agreement's name, which matches the
                        // last entry just appended to both lists.
                        twVerifyAgreementLoginDialog.setText("为保障您的合法权益，请阅读并同意用户服务协议和隐私政策和"
                                + oneLoginAgreementInfo.getAgreementName(), agreeNameList, agreeUrlList);

                        twVerifyAgreementLoginDialog.setCancelable(false); //设置为false后，点击空白处对话框不会消失, true则反之
                        twVerifyAgreementLoginDialog.setOnButtonResultListener(new TwVerifyAgreementLoginDialog.OnButtonResultListener() {
                            @Override
                            public void onAgree() {
                                // Dismisses the dialog before answering the SDK, so the dialog is
                                // already gone when the SDK continues.
                                twVerifyAgreementLoginDialog.dismiss();
                                oneLoginAuthCallback.onOLAuthCallback(true);
                            }
                        });
                        // Shown through the activity's framework FragmentManager, tagged with the
                        // dialog class name.
                        twVerifyAgreementLoginDialog.show(activity.getFragmentManager(), "TwVerifyAgreementLoginDialog");
                    }
                })
                .build();

        OneLoginHelper.with().requestToken(activity, config, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                Log.i("ONEONE", "onResult = " + jsonObject.toString());
                // Closes the page before reading the status, so it goes away on both success and
                // failure. A non-200 status goes to onRequestTokenFail with an empty message. For
                // status 200, process_id, token and authcode are passed on, each as an empty
                // string if missing, since optString is used.
                OneLoginHelper.with().dismissAuthActivity();
                int statusResult = jsonObject.optInt("status");
                if (statusResult != 200) {
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onRequestTokenFail(statusResult, "");
                    }
                } else {
                    String process_id = jsonObject.optString("process_id");
                    String token = jsonObject.optString("token");
                    String authcode = jsonObject.optString("authcode");
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onRequestTokenSuccess(process_id, token, authcode);
                    }
                }
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                super.onAuthActivityCreate(activity);
                // Adds the host activity's window flags to the auth activity's window. addFlags
                // only sets bits, so any flags the page already has are kept.
                activity.getWindow().addFlags(TwConnectSDK.getInstance().getActivity().getWindow().getAttributes().flags);
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onAuthActivityCreate();
                }
            }

            @Override
            public void onAuthDialogCreate(Dialog dialog) {
                // The dialog form reports the same onAuthActivityCreate as the activity form, so
                // the listener gets one signal whichever form the SDK uses.
                super.onAuthDialogCreate(dialog);
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onAuthActivityCreate();
                }
            }

            @Override
            public void onSwitchButtonClick() {
                super.onSwitchButtonClick();
                // The switch button closes the page and reports event 3.
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(3);
                }
            }

            @Override
            public void actionBeforeAuthDialogShow(Dialog dialog) {
                // 界面绘制前的依赖动作
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // The FLAG_NOT_FOCUSABLE set just above is cleared in actionAfterAuthDialogShow,
                // so the window is unfocusable only while it is being shown. Without that clear,
                // the dialog would not take key input such as back.
                Window window = dialog.getWindow();
                if (window != null) {
                    // The custom animation style is looked up by name only on Android 10 (Q) and
                    // later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.setWindowAnimations(TwUtils.addRInfo(dialog.getContext(), "style", "eltator_sec_dialog_animations"));
                    }
                    // A transparent window background leaves only the page's own background image
                    // visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // On Q and later the window may also draw outside its normal limits and into
                    // the short-edge display cutout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        window.setAttributes(lp);
                    }
                }
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

            @Override
            public void actionAfterAuthDialogShow(Dialog dialog) {
                // Restores focus now that the dialog is showing, pairing with the flag set in
                // actionBeforeAuthDialogShow.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            @Override
            public void onBackButtonClick() {
                // The back button closes the page and reports event 5.
                super.onBackButtonClick();
                Log.i("ONEONE", "onBackButtonClick");
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(5);
                }
            }
        });
    }


    /**
     * XGameSDK风格的一键登录拉起逻辑
     */
    private void xGameStyleRequestToken(final Activity activity, String xieyi) {

        // Agreement URLs and login switches are loaded only while either URL is null or empty.
        // Once both are found, later calls skip this block, so the switches are not read again
        // either.
        if (TextUtils.isEmpty(mUserAgreeUrl) || TextUtils.isEmpty(mPrivateAgreeUrl)) {
            // Scans the first-stage init keywords. A name containing 服务 sets the user agreement
            // URL, and one containing 隐私 sets the privacy URL. A later match overwrites an earlier
            // one, a name containing both words sets both, and if nothing matches the fields stay
            // unset and the scan repeats next call.
            List<InitBeforeBean.DataDTO.UserOnceDetailDTO.Keyword> keyword = TwConnectSDK.getInstance().getInitBeforeBean().getData().getUserOnceDetail().getKeyword();
            for (int i = 0; i < keyword.size(); i++) {
                if (keyword.get(i).getName().contains("服务")) mUserAgreeUrl = keyword.get(i).getUrl();
                if (keyword.get(i).getName().contains("隐私")) mPrivateAgreeUrl = keyword.get(i).getUrl();
            }
            try {
                // Reads the cached init JSON stored under INITLOGINDATA, with an empty string as
                // the default. A missing level in the parsed object leaves both switches
                // unchanged. Any exception or error from reading or parsing is printed and
                // ignored, so the switches keep their previous values (0 at first).
                String json = (String) SPUtils.get(activity, "INITLOGINDATA", "");
                InitBean initBean = JsonUtils.fromJson(json, InitBean.class);
                if (initBean != null) {
                    if(initBean.getData() != null){
                        if (initBean.getData().getUiConfig() != null){
                            mIsHiddenWeChat = initBean.getData().getUiConfig().getSwitchWxLogin();
                            mIsHiddenDouyin = initBean.getData().getUiConfig().getSwitchDyLogin();
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Unlike the default style, sizes here come from fixed dimens rather than the screen, each
        // read in pixels and converted back to dp. For example, 990px at density 3 gives a dialog
        // 330 wide.
        int mDialogWidth = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_330")));
        int mDialogHeight = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_305")));

        int mLogoWidth = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_115")));
        int mLogoHeight = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_36")));
        int mLogoTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_20")));
        int mMobileTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_22")));
        int mMobileTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_76")));

        int mSwitchAccountTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_82")));
        int mSwitchAccountTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_14")));

        int mSloganTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_120")));
        int mLogBtnTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_150")));
        int mLogBtnWidth = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_280")));
        int mSwitchAccountLeft = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_242")));
        int mLogBtnHeight = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_39")));

        int mLogBtnTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_15")));
        int mSloganTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_12")));
        int mClauseTextSize = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_13")));
        int mCheckTop = px2dpi(activity, (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_2")));

        // Fixed-layout theme. The clause text passes the two URLs loaded above, which are still
        // null if no keyword matched.
        OneLoginThemeConfig config = new OneLoginThemeConfig.Builder()
                //是否启用Dialog模式
                .setDialogTheme(true, mDialogWidth, mDialogHeight, 0, 0, false, false)
                //授权页背景图片
                .setAuthBGImgPath("eltator_shape_white_round_24")

                //授权页导航栏
                .setAuthNavLayout(0, 0, false, true)
                //logo图标
                .setLogoImgView("eltator_ic_xgame_logo", mLogoWidth, mLogoHeight, false, mLogoTop, 0, 0)
                //手机号码栏
                .setNumberView(Color.parseColor("#3D424C"), mMobileTextSize, mMobileTop, 0, 0)
                //切换按钮
                .setSwitchView("换号", Color.parseColor("#FF8A2D"), mSwitchAccountTextSize, false, mSwitchAccountTop, 0, mSwitchAccountLeft)
                //描述语
                .setSloganView(Color.parseColor("#a5a5a5"), mSloganTextSize, mSloganTop, 0, 0)
                //一键登录按钮
                .setLogBtnLayout("eltator_bg_circel_yellow_90", "eltator_bg_circel_yellow_90", mLogBtnWidth, mLogBtnHeight, mLogBtnTop, 0, 0)
                //一键登录文字
                .setLogBtnTextView("本机号码一键登录注册", Color.parseColor("#010101"), mLogBtnTextSize)
                //协议样式
                .setPrivacyCheckBox("eltator_checkbox_gray_false_2", "eltator_checkbox_gray_true_2", false, mClauseTextSize, mClauseTextSize, -mCheckTop)
                //协议文字颜色
                .setPrivacyClauseView(Color.parseColor("#656565"), Color.parseColor("#F7C101"), mClauseTextSize)
                .setPrivacyTextView("同意", "和", "以及", "")
                .setPrivacyClauseText("用户协议", mUserAgreeUrl, "隐私政策", mPrivateAgreeUrl, "", "")

                .setOneLoginAuthListener(new OneLoginAuthListener() {
                    // Same agreement flow as in defaultSDKRequestToken: it copies the lists,
                    // appends the operator agreement for the current network, and answers the SDK
                    // with true only from the agree button of a dialog that cannot be cancelled.
                    @Override
                    public void onOLAuthListener(Context context, OneLoginAuthCallback oneLoginAuthCallback) {
                        JSONObject currentNetworkInfo = OneLoginHelper.with().getCurrentNetworkInfo(activity);
                        OneLoginLogic.AgreementInfo oneLoginAgreementInfo = mOneloginLogic.getOneLoginAgreementInfo(currentNetworkInfo.optString("operatorType"));
                        List<String> agreeNameList = new ArrayList<>(mOneloginLogic.getAgreementName());
                        List<String> agreeUrlList = new ArrayList<>(mOneloginLogic.getAgreeUrl());
                        agreeNameList.add(oneLoginAgreementInfo.getAgreementName());
                        agreeUrlList.add(oneLoginAgreementInfo.getUrl());

                        TwVerifyAgreementLoginDialog twVerifyAgreementLoginDialog = new TwVerifyAgreementLoginDialog();
                        twVerifyAgreementLoginDialog.setText("为保障您的合法权益，请阅读并同意用户服务协议和隐私政策和"
                                + oneLoginAgreementInfo.getAgreementName(), agreeNameList, agreeUrlList);

                        twVerifyAgreementLoginDialog.setCancelable(false); //设置为false后，点击空白处对话框不会消失, true则反之
                        twVerifyAgreementLoginDialog.setOnButtonResultListener(new TwVerifyAgreementLoginDialog.OnButtonResultListener() {
                            @Override
                            public void onAgree() {
                                twVerifyAgreementLoginDialog.dismiss();
                                oneLoginAuthCallback.onOLAuthCallback(true);
                            }
                        });

                        twVerifyAgreementLoginDialog.show(activity.getFragmentManager(), "TwVerifyAgreementLoginDialog");
                    }
                })
                .build();

        // Registers the third-party icons, logo and divider before the request, so they are in
        // place when the page is built.
        initThirdLoginView(activity);

        OneLoginHelper.with().requestToken(activity, config, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                // Closes the page first, then reports. Failures carry errorCode rather than
                // status, so errorCode -1 gives the message 一键登录失败[-1]. For errorCode -20301,
                // -20302 or -20303 nothing is reported, so the listener hears nothing about those
                // failures.
                OneLoginHelper.with().dismissAuthActivity();
                int statusResult = jsonObject.optInt("status");
                int errorCode = jsonObject.optInt("errorCode");
                if (statusResult != 200) {
                    if (mAbstractTwOneLoginListener != null && errorCode != -20301 && errorCode != -20302
                            && errorCode != -20303
                    ) {
                        mAbstractTwOneLoginListener.onRequestTokenFail(errorCode, "一键登录失败" + "[" + errorCode + "]");
                    }
                } else {
                    String process_id = jsonObject.optString("process_id");
                    String token = jsonObject.optString("token");
                    String authcode = jsonObject.optString("authcode");
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onRequestTokenSuccess(process_id, token, authcode);
                    }
                }
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                // Unlike the default style, this handler does not copy the host window's flags
                // onto the page.
                super.onAuthActivityCreate(activity);

                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onAuthActivityCreate();
                }
            }

            @Override
            public void onAuthDialogCreate(Dialog dialog) {
                super.onAuthDialogCreate(dialog);

                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onAuthActivityCreate();
                }
            }

            @Override
            public void actionBeforeAuthDialogShow(Dialog dialog) {
                // 界面绘制前的依赖动作
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                Window window = dialog.getWindow();
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.setWindowAnimations(TwUtils.addRInfo(dialog.getContext(), "style", "eltator_sec_dialog_animations"));
                    }
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        window.setAttributes(lp);
                    }
                }
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

            @Override
            public void actionAfterAuthDialogShow(Dialog dialog) {
                // On KitKat and later, once the dialog shows, immersive sticky flags hide the
                // status and navigation bars. They are applied while the window is still
                // unfocusable, and focus is restored only on the next line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                }
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            @Override
            public void onSwitchButtonClick() {
                super.onSwitchButtonClick();
                // The switch button closes the page and reports event 3, as in the default style.
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(3);
                }
            }

            @Override
            public void onBackButtonClick() {
                // Reports event 5 but, unlike the default style, does not call dismissAuthActivity
                // here.
                super.onBackButtonClick();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(5);
                }
            }

        });
    }


    /**
     * Builds and registers three extra views for the XGameSDK page: a centred row of login icons
     * (key other_login), a logo image (key icon) and a thin divider (key line). Sizes stay in
     * pixels from getDimension, without px2dpi, because they go straight into Android
     * LayoutParams. Each icon tap closes the page and reports its own event: 6 for the first icon,
     * 7 for WeChat and 8 for Douyin.
     */
    private void initThirdLoginView(final Activity activity) {

        int logoSize = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_42"));
        int logoMargin = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_18"));
        int lineHeight = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_14"));

        int mLogoWidth = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_115"));
        int mLogoHeight = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_36"));
        int mLogoLeft = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_107"));
        int mLogoTop = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_20"));
        int otherLoginTop = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_200"));
        int lineWidth = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_0_5"));
        int lineMargin = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_232"));
        int lineTop = (int) activity.getResources().getDimension(TwUtils.addRInfo(activity, "dimen", "tw_dp_84"));

        // The row spans the page width with its icons centred, starting otherLoginTop pixels from
        // the top. Each icon is logoSize square with logoMargin on both sides, so neighbouring
        // icons sit 2 × logoMargin apart.
        LinearLayout linearLayout = new LinearLayout(activity);
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, otherLoginTop, 0, 0);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The first icon is added on every call, whatever the switches say, so the row is never
        // empty.
        ImageView eltatorImageView = new ImageView(activity);
        eltatorImageView.setImageResource(TwUtils.addRInfo(activity, "mipmap", "eltator_ic_xgame_eltator"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(logoSize, logoSize);
        layoutParams.setMargins(logoMargin, 0, logoMargin, 0);
        eltatorImageView.setLayoutParams(layoutParams);
        eltatorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneLoginHelper.with().dismissAuthActivity();
                if (mAbstractTwOneLoginListener != null) {
                    mAbstractTwOneLoginListener.onOperationEvent(6);
                }
            }
        });

        linearLayout.addView(eltatorImageView);

        // Only the value 1 adds the WeChat icon. Any other value, including the default 0 when no
        // config was read, leaves it out, and the row's gravity keeps the remaining icons centred.
        if (mIsHiddenWeChat == 1) {
            ImageView weChatImageView = new ImageView(activity);
            weChatImageView.setImageResource(TwUtils.addRInfo(activity, "mipmap", "eltator_ic_xgame_wechat"));
            RelativeLayout.LayoutParams weChatLayoutParams = new RelativeLayout.LayoutParams(logoSize, logoSize);
            weChatLayoutParams.setMargins(logoMargin, 0, logoMargin, 0);
            weChatImageView.setLayoutParams(weChatLayoutParams);
            weChatImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OneLoginHelper.with().dismissAuthActivity();
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onOperationEvent(7);
                    }
                }
            });
            linearLayout.addView(weChatImageView);
        }

        // The Douyin icon follows the same rule on mIsHiddenDouyin and reports event 8.
        if (mIsHiddenDouyin == 1) {
            ImageView douYinImageView = new ImageView(activity);
            douYinImageView.setImageResource(TwUtils.addRInfo(activity, "mipmap", "eltator_ic_xgame_douyin"));
            RelativeLayout.LayoutParams douyinParams = new RelativeLayout.LayoutParams(logoSize, logoSize);
            douyinParams.setMargins(logoMargin, 0, logoMargin, 0);
            douYinImageView.setLayoutParams(douyinParams);
            douYinImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OneLoginHelper.with().dismissAuthActivity();
                    if (mAbstractTwOneLoginListener != null) {
                        mAbstractTwOneLoginListener.onOperationEvent(8);
                    }
                }
            });
            linearLayout.addView(douYinImageView);
        }

        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setView(linearLayout)
                .build();
        // The row is registered under key other_login with root id 0, like the other extra views.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("other_login", authRegisterViewConfig);

        // Logo image placed at a fixed pixel offset of mLogoLeft from the left and mLogoTop from
        // the top of the page root.
        ImageView iconImageView = new ImageView(activity);
        iconImageView.setImageResource(TwUtils.addRInfo(activity, "mipmap", "eltator_ic_xgame_logo"));
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(mLogoWidth, mLogoHeight);
        iconLayoutParams.setMargins(mLogoLeft, mLogoTop, 0, 0);
        iconImageView.setLayoutParams(iconLayoutParams);
        AuthRegisterViewConfig iconAuthRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setView(iconImageView)
                .build();
        OneLoginHelper.with().addOneLoginRegisterViewConfig("icon", iconAuthRegisterViewConfig);

        View line = new View(activity);
        // A width of lineWidth and a height of lineHeight make a thin vertical divider.
        RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(lineWidth, lineHeight);
        // The divider sits lineMargin pixels from the left and lineTop from the top, with a
        // gradient drawable as its fill.
        lineLayoutParams.setMargins(lineMargin, lineTop, 0, 0);
        line.setLayoutParams(lineLayoutParams);
        line.setBackgroundResource(TwUtils.addRInfo(activity, "drawable", "eltator_bg_gradient_white_black_white"));
        AuthRegisterViewConfig lineAuthRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setView(line)
                .build();
        OneLoginHelper.with().addOneLoginRegisterViewConfig("line", lineAuthRegisterViewConfig);
    }
}
