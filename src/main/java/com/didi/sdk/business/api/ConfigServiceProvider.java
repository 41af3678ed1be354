/*
 * Contract for fetching service configuration asynchronously; ServiceManager loads the
 * implementation through SPI, and callers receive the result as JSON through Request.Callback.
 */
package com.didi.sdk.business.api;

import com.google.gson.JsonObject;

/**
 * 服务配置的请求服务，经SPI注册实现（ConfigServiceImpl，向司机端接口请求）。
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

            /**
             * @param config 司机端接口返回的服务配置
             */
            void onConfig(JsonObject config);
        }
    }
}
