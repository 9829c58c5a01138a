/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project.
 */
package com.geetest.onelogin.config;

import android.view.View;

import com.geetest.onelogin.listener.CustomInterface;

/** A view of the game's own, added to the auth page. */
public class AuthRegisterViewConfig {
    private View view;
    private CustomInterface customInterface;

    public View getView() {
        return view;
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        /** Only one root here: the page itself. */
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}
