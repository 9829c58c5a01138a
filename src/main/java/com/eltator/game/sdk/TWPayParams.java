/*
 * Describes what a game pays for: server, role, product, price and coin count, its own order id
 * and extra fields. With only getters, Gson fills it by matching JSON keys to field names exactly,
 * and a missing key leaves null, 0 or false.
 */
package com.eltator.game.sdk;

/**
 * What the game is paying for; filled from the game's JSON (Gson).
 */
public class TWPayParams {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private int price;
    private int coinNum;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * The JSON key must be spelled orderID, with both capitals.
     */
    private String orderID;
    private String extension;
    private String voucherCode;
    private boolean hb;

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getPrice() {
        return price;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getExtension() {
        return extension;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public boolean isHb() {
        return hb;
    }
}
