/*
 * Contract for one-click phone login helpers. Results reach the game through the
 * AbstractTwOneLoginListener given to setAbstractTwOneLoginListener, whose hooks cover pre-fetch
 * and token success or failure; isPreGetTokenSuccess reports whether a pre-fetch has succeeded.
 */
package com.eltator.gamesdk.onelogin;

import android.app.Activity;
import android.content.Context;

/**
 * One-click phone login: init, pre-fetch the number, then open the auth page.
 */
public abstract class AbstractOneLoginHelper {

    public abstract void setAbstractTwOneLoginListener(AbstractTwOneLoginListener listener);

    public abstract void init(Context context, String appid);

    public abstract boolean isPreGetTokenSuccess();

    public abstract void preGetToken();

    public abstract void preGetToken(boolean isRequestToken);

    public abstract void requestToken(Activity activity, boolean isHiddenFastRegister);

    public abstract void requestToken(Activity activity, String xieyi, boolean isHiddenFastRegister, boolean isShowBackImg);
}
