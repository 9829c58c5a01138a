package com.eltator.gamesdk.onelogin;

/**
 * The game's one-click login listener; it overrides what it needs.
 */
public abstract class AbstractTwOneLoginListener {

    /** 1 account login, 2 register, 3 switch number, 4 back image, 5 back button, 6 to 8 other logins */
    public void onOperationEvent(int event) {
    }

    public void onPreGetTokenSuccess(String phone, boolean isRequestToken) {
    }

    public void onPreGetTokenFail(int code, String message) {
    }

    public void onRequestTokenFail(int code, String message) {
    }

    public void onRequestTokenSuccess(String processId, String token, String authcode) {
    }

    public void onAuthActivityCreate() {
    }
}
