/*
 * A web-payment reply: base fields plus the payment page URL.
 */
package com.eltator.gamesdk.net.model;

public class RechargeWebJavaBean extends BaseDataV2 {
    private String url;

    public String getUrl() {
        return url;
    }
}
