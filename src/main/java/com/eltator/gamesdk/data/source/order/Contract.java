/*
 * Callback shapes for order requests: two order hooks receive a parsed GetOrderResult, one for
 * success and one for failure data, while onDataNotAvailable receives a status code, message and
 * request id instead.
 */
package com.eltator.gamesdk.data.source.order;

import com.eltator.gamesdk.net.model.GetOrderResult;
import com.eltator.gamesdk.net.model.SwitchPlatformBean;

public interface Contract {

    interface LoadOrderCallback {
        void onGetOrderSuccess(GetOrderResult result);

        void onGetOrderFailData(GetOrderResult result);

        void onDataNotAvailable(int code, String message, String requestId);
    }

    interface loadPaySwitchCallBack {
        void onPaySwitch(SwitchPlatformBean bean);

        void onDataNotAvailable(int code, String message, String requestId);
    }
}
