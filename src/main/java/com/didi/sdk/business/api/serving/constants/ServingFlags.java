/*
 * Integer flags; FLAG_SINGLE and FLAG_MULTI share values 1 and 2 with ModeType, and
 * FLAG_VERSION_2011 equals ServingState.STATE_CODE_2011.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingFlags {
    int FLAG_VERSION_2011 = 2011;

    int FLAG_PAGE_SIZE = 1025;

    /**
     * 多点
     */
    public static final int FLAG_MULTI = 2;

    /**
     * 单点
     */
    public static final int FLAG_SINGLE = 1;

    public static final int FLAG_ENABLED = 4;

    /**
     * 无效值
     */
    public static final int FLAG_INVALID = -2;
}
