package com.eltator.game.sdk.connect;

import android.app.Activity;

import com.eltator.gamesdk.net.model.InitBeforeBean;
import com.eltator.gamesdk.utils.LogUtil;
import com.eltator.gamesdk.utils.SPUtils;

/**
 * What the game hands the SDK: its Activity, the init data and the settings the screens read.
 */
public final class TwConnectSDK {

    private static final TwConnectSDK INSTANCE = new TwConnectSDK();

    private Activity mActivity;
    private InitBeforeBean mInitBeforeBean;
    private boolean mNeedVerification;
    private boolean mUseXGameSDK;

    public static TwConnectSDK getInstance() {
        return INSTANCE;
    }

    /**
     * @param initLoginData the init reply as JSON (an InitBean), saved as "INITLOGINDATA"
     */
    public void init(Activity activity, InitBeforeBean initBeforeBean, String initLoginData) {
        mActivity = activity;
        mInitBeforeBean = initBeforeBean;
        SPUtils.put(activity, "INITLOGINDATA", initLoginData);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public InitBeforeBean getInitBeforeBean() {
        return mInitBeforeBean;
    }

    public boolean isNeedVerification() {
        return mNeedVerification;
    }

    public void setNeedVerification(boolean needVerification) {
        mNeedVerification = needVerification;
    }

    public boolean isUseXGameSDK() {
        return mUseXGameSDK;
    }

    public void setUseXGameSDK(boolean useXGameSDK) {
        mUseXGameSDK = useXGameSDK;
    }

    /** The plugin's helper, or null when the plugin is not in the app. */
    public ThirdLoginHelper getThirdLoginHelper(String name) {
        try {
            return (ThirdLoginHelper) Class.forName("com.eltator.plugin." + name + ".LoginHelper").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtil.e("no login plugin " + name + ": " + e);
            return null;
        }
    }
}
