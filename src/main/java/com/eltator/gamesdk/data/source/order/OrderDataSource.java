/*
 * Order requests: create an order for an account, create one through a channel with a ratio, or
 * read the pay switch; each answers through an order Contract callback.
 */
package com.eltator.gamesdk.data.source.order;

import com.eltator.game.sdk.TWPayParams;

public interface OrderDataSource {

    void loadOrder(String openId, String userName, TWPayParams newTWPayParams, Contract.LoadOrderCallback callback);

    void loadOrderByChannel(String userId, String userName, String openId, String ratio, TWPayParams newTWPayParams, Contract.LoadOrderCallback callback);

    void loadPaySwitch(String channel_id, String site_id, String user_name, Contract.loadPaySwitchCallBack callback);
}
