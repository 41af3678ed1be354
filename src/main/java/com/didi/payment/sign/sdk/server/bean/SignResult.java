/*
 * Response to a sign request: error number, message and channel id.
 */
package com.didi.payment.sign.sdk.server.bean;

/**
 * 发起签约的结果。
 */
public class SignResult {

    /**
     * 0为成功
     */
    public int errno;

    public String errmsg;

    public int channel_id;
}
