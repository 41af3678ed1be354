package com.peltelin.driver.order_serving.serving.model;

/**
 * 开始计费接口的应答
 */
public class NOrderBeginChargeResponse {
}
