package com.didi.payment.sign.sdk.open.param;

/**
 * 发起签约的参数。
 */
public class SignParam {
}
