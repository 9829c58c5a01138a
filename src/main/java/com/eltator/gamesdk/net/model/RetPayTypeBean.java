/*
 * A pay-channel reply: base fields plus the list from JSON key pay_types, null when that key is
 * absent.
 */
package com.eltator.gamesdk.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetPayTypeBean extends BaseDataV2 {
    @SerializedName("pay_types")
    private List<String> payTypes;

    public List<String> getPayTypes() {
        return payTypes;
    }
}
