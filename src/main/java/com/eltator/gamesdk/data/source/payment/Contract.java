package com.eltator.gamesdk.data.source.payment;

import com.eltator.gamesdk.net.model.QueryOrderResultBean;
import com.eltator.gamesdk.net.model.RechargeWebJavaBean;
import com.eltator.gamesdk.net.model.RetPayTypeBean;

/**
 * Callback shapes for payment requests: pay channels, an order's state and web payment info each
 * arrive as a parsed reply, or as a code, message and request id.
 */
public interface Contract {

    /**
     * Declares no methods, so nothing is delivered through it.
     */
    interface GetMarqueeCallback {
    }

    interface GetPayChannelCallback {
        void onPayChannelLoaded(RetPayTypeBean bean);

        void onDataNotAvailable(int code, String message, String requestId);
    }

    interface QueryCallback {
        void onResultLoaded(QueryOrderResultBean result);

        void onDataNotAvailable(int code, String message, String requestId);
    }

    interface GetPayCallBack {
        void onPayInfoResult(RechargeWebJavaBean bean);

        void onDataNotAvailable(int code, String message, String requestId);
    }
}
