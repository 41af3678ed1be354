/*
 * Integer codes for the ordinary, single-point and multi-point modes.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ModeType {
    /** 普通模式 */
    int MODE_NONE = 0;
    /** 单点模式 */
    int MODE_SINGLE = 1;
    /** 多点模式 */
    int MODE_MULTI = 2;
}
