/*
 * Issues payment-stage requests: fetching the pay type list, querying an order's state, and moving
 * an existing order to a chosen pay channel. loadPayChannel goes through postBASE_URL with a named
 * action and a CallBackAdapter. query and requestWapPayment post encrypted form fields to fixed
 * endpoints through BaseCallback. In those two, a reply with error code 0 reaches the callback's
 * success method, while transport errors and non-zero codes both go to onDataNotAvailable with a
 * code, message and request id.
 */
package com.eltator.gamesdk.data.source.payment;

import com.eltator.game.sdk.TWPayParams;
import com.eltator.gamesdk.net.http.BaseCallback;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.QueryOrderResultBean;
import com.eltator.gamesdk.net.model.RechargeWebJavaBean;
import com.eltator.gamesdk.net.model.RetPayTypeBean;

public final class PaymentService implements PaymentDataSource {

    @Override
    public void loadMarquee(final Contract.GetMarqueeCallback callback) {

    }

    @Override
    public void loadPayChannel(final Contract.GetPayChannelCallback callback) {
            // The action is named through addDo instead of a full URL.
            TwHttpUtils.getInstance().postBASE_URL().addDo("retPayType").build()
                    .execute(new CallBackAdapter<RetPayTypeBean>(RetPayTypeBean.class) {

                        @Override
                        public void onError(int code, String msg) {
                            // The adapter's base onError stays in the chain and runs before the
                            // contract callback is told of the failure.
                            super.onError(code, msg);
                            callback.onDataNotAvailable(code, msg, requestId);
                        }

                        @Override
                        public void onNext(RetPayTypeBean retPayTypeBean) {
                            // The bean is forwarded as parsed, with no error-code test, unlike the
                            // other requests in this class.
                            callback.onPayChannelLoaded(retPayTypeBean);
                        }
                    });
    }

    @Override
    public void query(String cpOrder, final Contract.QueryCallback callback) {
        TwHttpUtils.getInstance().postV2()
                .url("https://sdkapi.paygate.example/v2022/order/get_order_state")
                .setEncrypt(true)
                .addParams("order_id", cpOrder)
                .build().execute(new BaseCallback<QueryOrderResultBean>(QueryOrderResultBean.class) {

            @Override
            public void onError(int statusCode, String message, String data, String extra) {
                callback.onDataNotAvailable(statusCode, message, requestId);
            }

            @Override
            public void onNext(QueryOrderResultBean queryOrderResult) {
                // Only code 0 delivers a result. Any other code becomes an onDataNotAvailable call
                // carrying the reply's own code, message and request id.
                if (queryOrderResult.getErrorCode() == 0) {
                callback.onResultLoaded(queryOrderResult);
            } else {
                callback.onDataNotAvailable(queryOrderResult.getErrorCode(), queryOrderResult.getErrorMessage(), queryOrderResult.getRequestId());
            }
            }
        });
    }

    @Override
    public void requestWapPayment(String openId, String userName,String channelId, TWPayParams newTWPayParams, final Contract.GetPayCallBack callback) {
            TwHttpUtils.getInstance().postV2()
                    .url("https://sdkapi.paygate.example/v2022/pay/update_channel")
                    .setEncrypt(true)
                    .addParams("openid", openId)
                    .addParams("user_id", openId)
                    .addParams("user_name",userName)
                    .addParams("order_id", newTWPayParams.getOrderID())
                    .addParams("pay_type", channelId)
                    .addParams("server_id", newTWPayParams.getServerId())
                    .addParams("server_name", newTWPayParams.getServerName())
                    .addParams("role_id", newTWPayParams.getRoleId())
                    .addParams("role_name", newTWPayParams.getRoleName())
                    .addParams("money", newTWPayParams.getPrice()+"")
                    .addParams("pay_gold", newTWPayParams.getCoinNum()+"")
                    .addParams("product_id", newTWPayParams.getProductId())
                    .addParams("product_name", newTWPayParams.getProductName())
                    .addParams("product_desc", newTWPayParams.getProductDesc())
                    .addParams("ext", newTWPayParams.getExtension())
                    .addParams("code", newTWPayParams.getVoucherCode())
                    .addParams("is_hb", newTWPayParams.isHb() + "")
                    .build().execute(new BaseCallback<RechargeWebJavaBean>(RechargeWebJavaBean.class) {
                @Override
                public void onError(int statusCode, String message, String data, String extra) {
                    callback.onDataNotAvailable(statusCode, message, requestId);
                }

                @Override
                public void onNext(RechargeWebJavaBean webPayBean) {
                    // Success needs code 0. Otherwise the reply's code, message and request id go
                    // to onDataNotAvailable, the same method that transport errors reach.
                    if (webPayBean.getErrorCode()==0){
                        callback.onPayInfoResult(webPayBean);
                    }else {
                        callback.onDataNotAvailable(webPayBean.getErrorCode(), webPayBean.getErrorMessage(), webPayBean.getRequestId());
                    }
                }
            });
    }
}
