/*
 * STAND-IN for the Geetest OneLogin SDK (a sign-in service no registry serves): only the members
 * that TwOneLoginHelper calls, written for this project.
 */
package com.geetest.onelogin.config;

import android.graphics.Typeface;

import com.geetest.onelogin.listener.OneLoginAuthListener;

/**
 * The auth page's look. The stand-in keeps the texts, images and privacy settings it shows; the
 * sizes and positions are taken and not used.
 */
public class OneLoginThemeConfig {
    public String backgroundImg;
    public String logoImg;
    public String loginButtonImg;
    public String loginButtonText;
    public String switchText;
    public String uncheckedImg;
    public String checkedImg;
    public boolean privacyChecked;
    public String privacyText = "";
    public OneLoginAuthListener authListener;

    public static class Builder {
        private final OneLoginThemeConfig config = new OneLoginThemeConfig();
        private String[] privacyWords = {"", "", "", ""};

        /**
         * All arguments are dropped, so the page opens as a Dialog even when isDialog is false,
         * unlike the SDK, which shows a full-screen page in that case.
         */
        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialog) {
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            config.backgroundImg = path;
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean immersive, boolean hidden) {
            return this;
        }

        public Builder setAuthDialogTitle(String title, int color, int size, Typeface typeface) {
            return this;
        }

        public Builder setLogoImgView(String img, int width, int height, boolean hidden, int top, int bottom, int x) {
            config.logoImg = hidden ? null : img;
            return this;
        }

        public Builder setNumberView(int color, int size, int top, int bottom, int x) {
            return this;
        }

        public Builder setSloganView(int color, int size, int top, int bottom, int x) {
            return this;
        }

        public Builder setLogBtnLayout(String img, String pressedImg, int width, int height, int top, int bottom, int x) {
            config.loginButtonImg = img;
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            config.loginButtonText = text;
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int top, int bottom, int x) {
            config.switchText = hidden ? null : text;
            return this;
        }

        public Builder setPrivacyLayout(int width, int top, int bottom, int x, boolean isTextCenter) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height, int top) {
            config.uncheckedImg = uncheckedImg;
            config.checkedImg = checkedImg;
            config.privacyChecked = checked;
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        /** lead-in, then name, URL, (unused), joining word for each clause */
        public Builder setPrivacyClauseTextStrings(String[] strings) {
            StringBuilder text = new StringBuilder(strings[0]);
            for (int i = 1; i + 3 < strings.length; i += 4) {
                text.append(strings[i]).append(strings[i + 3]);
            }
            config.privacyText = text.toString();
            return this;
        }

        /** lead-in, first joining word, second joining word, ending */
        public Builder setPrivacyTextView(String lead, String and1, String and2, String end) {
            privacyWords = new String[]{lead, and1, and2, end};
            return this;
        }

        /**
         * The URLs are dropped, so each clause name shows as plain text in the checkbox label,
         * unlike the SDK, where a clause name opens its URL when tapped.
         */
        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) {
            config.privacyText = privacyWords[0] + name1 + privacyWords[1] + name2
                    + (name3.isEmpty() ? "" : privacyWords[2] + name3) + privacyWords[3];
            return this;
        }

        public Builder setOneLoginAuthListener(OneLoginAuthListener listener) {
            config.authListener = listener;
            return this;
        }

        public OneLoginThemeConfig build() {
            return config;
        }
    }
}
