/*
 * Groups int result codes under the nested ResultCodes class; apart from zero, each constant is
 * named after its own number.
 */
package com.didi.payment.sign.sdk.constant;

public class SdkErrorCodes {

    public static class ResultCodes {
        /**
         * 成功
         */
        public static final int codeSuccess = 0;

        public static final int code10006 = 10006;

        public static final int code101 = 101;

        public static final int code10608 = 10608;
    }
}
