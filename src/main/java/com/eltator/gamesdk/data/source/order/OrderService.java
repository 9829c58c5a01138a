/*
 * Builds order-creation and pay-switch requests and forwards each server reply to a contract
 * callback. Every method starts a POST through the shared TwHttpUtils instance with
 * setEncrypt(true), adds form fields, and passes execute a BaseCallback typed to the expected
 * response model. Transport errors go to onDataNotAvailable with the requestId held by that
 * callback. A parsed reply is split on getErrorCode(), where 0 counts as success. The two order
 * methods differ only in endpoint, in where user_id comes from and in the extra ratio field; the
 * switch query reports a non-zero code through onDataNotAvailable rather than through a failure
 * callback.
 */
package com.eltator.gamesdk.data.source.order;

import com.eltator.game.sdk.TWPayParams;
import com.eltator.gamesdk.net.http.BaseCallback;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.GetOrderResult;
import com.eltator.gamesdk.net.model.SwitchPlatformBean;
import com.eltator.gamesdk.utils.LogUtil;

public final class OrderService implements OrderDataSource {

    @Override
    public void loadOrder(String openId, String userName, TWPayParams newTWPayParams, final Contract.LoadOrderCallback callback) {
        try {
            TwHttpUtils.getInstance().postV2()
                    .url("https://sdkapi.paygate.example/v2022/pay/create")
                    .setEncrypt(true)
                    .addParams("openid", openId)
                    .addParams("user_id", openId)
                    .addParams("user_name", userName)
                    .addParams("server_id", newTWPayParams.getServerId())
                    .addParams("server_name", newTWPayParams.getServerName())
                    .addParams("role_id", newTWPayParams.getRoleId())
                    .addParams("role_name", newTWPayParams.getRoleName())
                    .addParams("money", newTWPayParams.getPrice() + "")
                    .addParams("pay_gold", newTWPayParams.getCoinNum() + "")
                    .addParams("product_id", newTWPayParams.getProductId())
                    .addParams("product_name", newTWPayParams.getProductName())
                    .addParams("product_desc", newTWPayParams.getProductDesc())
                    .addParams("cp_order_id", newTWPayParams.getOrderID())
                    .addParams("ext", newTWPayParams.getExtension())
                    .build().execute(new BaseCallback<GetOrderResult>(GetOrderResult.class) {
                @Override
                public void onError(int statusCode, String message, String data, String extra) {
                    // requestId is inherited from BaseCallback, since neither this method nor
                    // OrderService declares one; it is not read from a reply body.
                    callback.onDataNotAvailable(statusCode, message, requestId);
                }

                @Override
                public void onNext(GetOrderResult getOrderResult) {
                    // Code 0 means the order was created. Any other code still hands over the
                    // whole parsed result, through onGetOrderFailData, instead of reducing it to a
                    // code and message.
                    if (getOrderResult.getErrorCode() == 0) {
                        callback.onGetOrderSuccess(getOrderResult);
                    } else {
                        callback.onGetOrderFailData(getOrderResult);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("getOrder::" + e.getMessage());
        }
    }

    @Override
    public void loadOrderByChannel(String userId, String userName, String openId, String ratio, TWPayParams newTWPayParams, final Contract.LoadOrderCallback callback) {
        try {
            TwHttpUtils.getInstance().postV2()
                    .url("https://sdkapi.paygate.example/v2022/ly/sy_make_order")
                    .setEncrypt(true)
                    .addParams("user_id", userId)
                    .addParams("user_name", userName)
                    .addParams("openid", openId)
                    .addParams("server_id", newTWPayParams.getServerId())
                    .addParams("server_name", newTWPayParams.getServerName())
                    .addParams("role_id", newTWPayParams.getRoleId())
                    .addParams("role_name", newTWPayParams.getRoleName())
                    .addParams("money", newTWPayParams.getPrice() + "")
                    .addParams("pay_gold", newTWPayParams.getCoinNum() + "")
                    .addParams("product_id", newTWPayParams.getProductId())
                    .addParams("product_name", newTWPayParams.getProductName())
                    .addParams("product_desc", newTWPayParams.getProductDesc())
                    .addParams("ratio", ratio)
                    .addParams("cp_order_id", newTWPayParams.getOrderID())
                    .addParams("ext", newTWPayParams.getExtension())
                    .build().execute(new BaseCallback<GetOrderResult>(GetOrderResult.class) {
                @Override
                public void onError(int statusCode, String message, String data, String extra) {
                    callback.onDataNotAvailable(statusCode, message, requestId);
                }

                @Override
                public void onNext(GetOrderResult getOrderResult) {
                    if (getOrderResult.getErrorCode() == 0) {
                        callback.onGetOrderSuccess(getOrderResult);
                    } else {
                        callback.onGetOrderFailData(getOrderResult);
                    }
                }
            });
        } catch (Exception e) {
            // Uses the same "getOrder::" prefix as loadOrder, so the log line alone does not show
            // which of the two requests failed.
            LogUtil.e("getOrder::" + e.getMessage());
        }
    }

    @Override
    public void loadPaySwitch(String channel_id, String site_id, String user_name, final Contract.loadPaySwitchCallBack callback) {
        TwHttpUtils.getInstance().postV2()
                .url("https://sdkapi.paygate.example/v2022/ly/pay_switch")
                .setEncrypt(true)
                .addParams("channel_id", channel_id)
                .addParams("site_id", site_id)
                .addParams("user_name",user_name)
                .build().execute(new BaseCallback<SwitchPlatformBean>(SwitchPlatformBean.class) {
            @Override
            public void onError(int errCode, String message, String data, String extra) {
                callback.onDataNotAvailable(errCode, message, requestId);
            }

            @Override
            public void onNext(SwitchPlatformBean switchPlatformBean) {
                // A non-zero code is passed on with the code, message and request id taken from
                // the reply, so callers see one error path for transport and server errors alike.
                if (switchPlatformBean.getErrorCode() == 0) {
                    callback.onPaySwitch(switchPlatformBean);
                } else {
                    callback.onDataNotAvailable(switchPlatformBean.getErrorCode(), switchPlatformBean.getErrorMessage(), switchPlatformBean.getRequestId());
                }
            }
        });
    }
}
