/*
 * An order-state reply: base fields plus the state text, null when absent.
 */
package com.eltator.gamesdk.net.model;

public class QueryOrderResultBean extends BaseDataV2 {
    private String state;

    public String getState() {
        return state;
    }
}
