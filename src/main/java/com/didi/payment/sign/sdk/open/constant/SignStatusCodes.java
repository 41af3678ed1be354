/*
 * Int codes for payment channels, plus a check that picks out the signing-related set.
 */
package com.didi.payment.sign.sdk.open.constant;

public class SignStatusCodes {
    public static final int code408 = 408;

    /**
     * 微信签约渠道
     */
    public static final int codeWechatSign = 194;

    /**
     * 微信绑定渠道
     */
    public static final int codeWechatBind = 133;

    /**
     * 支付宝绑定渠道
     */
    public static final int codeAlipayBind = 134;

    public static final int code183 = 183;

    /**
     * 是否是签约相关的渠道码
     */
    public static boolean isSignCode(int code) {
        // True for exactly these five constants, 134, 133, 183, 408 and 194; any other value, such
        // as 0, gives false.
        return code == SignStatusCodes.codeAlipayBind
                || code == SignStatusCodes.codeWechatBind
                || code == SignStatusCodes.code183
                || code == SignStatusCodes.code408
                || code == SignStatusCodes.codeWechatSign;
    }
}
