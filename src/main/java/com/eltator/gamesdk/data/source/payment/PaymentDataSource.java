package com.eltator.gamesdk.data.source.payment;

import com.eltator.game.sdk.TWPayParams;

/**
 * Payment requests for the marquee, pay channels, an order's state and a web payment, each
 * answering through a payment Contract callback.
 */
public interface PaymentDataSource {

    void loadMarquee(Contract.GetMarqueeCallback callback);

    void loadPayChannel(Contract.GetPayChannelCallback callback);

    /**
     * GameExample passes the order id it got back from loadOrder.
     */
    void query(String cpOrder, Contract.QueryCallback callback);

    void requestWapPayment(String openId, String userName, String channelId, TWPayParams newTWPayParams, Contract.GetPayCallBack callback);
}
