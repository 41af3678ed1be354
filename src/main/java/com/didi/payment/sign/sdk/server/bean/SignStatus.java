/*
 * Response to a sign-status poll: error number, message, channel id, polling round and sign
 * status. BasePayImpl counts a reply as signed only when it has a successful errno together with
 * STATUS_SIGNED.
 */
package com.didi.payment.sign.sdk.server.bean;

/**
 * 签约状态。
 */
public class SignStatus {

    /**
     * 未签约
     */
    public static final int STATUS_NOT_SIGNED = 0;

    /**
     * 已签约
     */
    public static final int STATUS_SIGNED = 1;

    /**
     * 0为查询成功
     */
    public int errno;

    public String errmsg;

    public int channel_id;

    /**
     * 当前轮询的次数
     */
    public int polling_times;

    /**
     * 签约状态：{@link #STATUS_NOT_SIGNED}、{@link #STATUS_SIGNED}
     */
    public int sign_status;
}
