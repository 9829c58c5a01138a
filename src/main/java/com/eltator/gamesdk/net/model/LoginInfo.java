package com.eltator.gamesdk.net.model;

/**
 * A saved account: its user name and the way it signed in ("wechat", "phone", ...).
 */
public class LoginInfo {
    private String u;
    private String loginType;

    public LoginInfo(String u, String loginType) {
        this.u = u;
        this.loginType = loginType;
    }

    public String getU() {
        return u;
    }

    public String getLoginType() {
        return loginType;
    }
}
