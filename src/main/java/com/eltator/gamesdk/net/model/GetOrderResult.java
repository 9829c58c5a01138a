/*
 * An order-creation reply: the shared base fields plus the order id from JSON key order_id.
 */
package com.eltator.gamesdk.net.model;

import com.google.gson.annotations.SerializedName;

public class GetOrderResult extends BaseDataV2 {
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
