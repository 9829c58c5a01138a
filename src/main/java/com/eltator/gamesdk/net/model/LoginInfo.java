package com.eltator.gamesdk.net.model;

/**
 * A saved account: its user name and the way it signed in ("wechat", "phone", ...).
 */
public class LoginInfo {
    private String userName;
    private String loginType;

    public LoginInfo(String userName, String loginType) {
        this.userName = userName;
        this.loginType = loginType;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginType() {
        return loginType;
    }
}
