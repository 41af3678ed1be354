/*
 * Order status codes; the values are not in lifecycle order (paying is 12, paid is 5), so compare
 * them by equality, not by magnitude.
 */
package com.didi.sdk.business.api.serving.constants;

/**
 * 订单状态
 */
public interface ServingState {
    /**
     * 待接单
     */
    int STATE_WAITING = 1;

    /**
     * 待服务
     */
    int STATE_PENDING = 2;

    /**
     * 服务中
     */
    int STATE_SERVING = 4;

    /**
     * 待支付
     */
    int STATE_PAYING = 12;

    /**
     * 已经支付
     */
    int STATE_PAID = 5;

    /**
     * 已经取消
     */
    int STATE_CANCELLED = 7;

    /**
     * 待评价
     */
    int STATE_FINISHED = 8;

    /**
     * 多点等待状态
     */
    int STATE_ARRIVED = 11;

    /**
     * Same value as ServingFlags.FLAG_VERSION_2011.
     */
    int STATE_CODE_2011 = 2011;
}
