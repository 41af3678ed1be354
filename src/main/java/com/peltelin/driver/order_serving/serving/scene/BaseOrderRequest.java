/*
 * Sets orderId on each request from the cached current order when the object is built, and the
 * request is also its own response callback.
 */
package com.peltelin.driver.order_serving.serving.scene;

import com.didi.sdk.foundation.net.ResponseCallback;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager;

/**
 * 带orderId的基类
 */
public abstract class BaseOrderRequest<T> implements ResponseCallback<T> {
    protected String orderId;
    public BaseOrderRequest() {
        NOrderInfo orderInfo = OrderCacheManager.getInstance()
                .getCurrentOrder();
        // With no current order cached, orderId stays null.
        if (orderInfo != null) {
            orderId = orderInfo.mOrderId;
        }
    }
}
