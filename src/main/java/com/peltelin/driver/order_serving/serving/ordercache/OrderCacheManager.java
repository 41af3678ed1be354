/*
 * Holder-idiom singleton for the current order reference. The volatile field makes an order set on
 * one thread visible to readers on other threads. setCurrentOrder replaces the reference without
 * checks, and passing null clears it.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * 当前服务中订单的缓存
 */
public class OrderCacheManager {

    private volatile NOrderInfo currentOrder;

    private OrderCacheManager() {
    }

    public static OrderCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 当前订单，没有时为 null
     */
    public NOrderInfo getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(NOrderInfo orderInfo) {
        currentOrder = orderInfo;
    }

    private static class SingletonHolder {
        private static final OrderCacheManager INSTANCE = new OrderCacheManager();
    }
}
