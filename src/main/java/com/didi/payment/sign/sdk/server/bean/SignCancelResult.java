/*
 * Response to a cancel-sign request: error number, message and channel id.
 */
package com.didi.payment.sign.sdk.server.bean;

/**
 * 取消签约的结果。
 */
public class SignCancelResult {

    /**
     * 0为成功
     */
    public int errno;

    public String errmsg;

    public int channel_id;
}
