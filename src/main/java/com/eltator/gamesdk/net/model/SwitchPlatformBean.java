/*
 * A pay-switch reply: base fields plus the int from JSON key pay_switch, 0 when absent.
 */
package com.eltator.gamesdk.net.model;

import com.google.gson.annotations.SerializedName;

public class SwitchPlatformBean extends BaseDataV2 {
    @SerializedName("pay_switch")
    private int paySwitch;

    public int getPaySwitch() {
        return paySwitch;
    }
}
