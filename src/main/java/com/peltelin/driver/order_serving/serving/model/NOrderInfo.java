package com.peltelin.driver.order_serving.serving.model;

/**
 * 服务中的订单
 */
public class NOrderInfo {
    /**
     * 订单号
     */
    public String mOrderId;
}
