package com.didi.sdk.business.api;

/**
 * IM服务。
 */
public interface IMServiceProvider {

    /**
     * IM会话关联的订单信息。
     */
    interface OrderInfo {

        /**
         * @return 订单状态
         */
        int getStatus();
    }
}
