package com.didi.sdk.business.api;

/**
 * 服务配置的请求服务，由宿主经SPI注册实现。
 */
public interface ConfigServiceProvider {

    /**
     * 请求服务配置。
     *
     * @param callback 结果回调，可为null
     */
    void requestConfig(Request.Callback callback);

    interface Request {

        interface Callback {
        }
    }
}
