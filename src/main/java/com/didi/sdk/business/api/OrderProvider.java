/*
 * Contract for order data; an Order exposes only its type.
 */
package com.didi.sdk.business.api;

/**
 * 订单服务。
 */
public interface OrderProvider {

    interface Order {

        /**
         * @return 订单类型
         */
        int getOrderType();
    }
}
