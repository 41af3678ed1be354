/*
 * Eleven int constants, 1, 0 and -1 through -9, each named after its own value so the name shows
 * the number.
 */
package com.didi.payment.sign.sdk.open.constant;

/**
 * 签约结果码
 *
 */
public class SignResultCode {

    public static final int codeZero = 0;

    public static final int codeOne = 1;

    /**
     * The negative codes run from -1 to -9 with no gaps.
     */
    public static final int codeNeg1 = -1;

    public static final int codeNeg2 = -2;

    public static final int codeNeg3 = -3;

    public static final int codeNeg4 = -4;

    public static final int codeNeg5 = -5;

    public static final int codeNeg6 = -6;

    public static final int codeNeg7 = -7;

    public static final int codeNeg8 = -8;

    public static final int codeNeg9 = -9;

}
