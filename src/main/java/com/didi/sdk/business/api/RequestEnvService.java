/*
 * Resolves the driver API base URL, letting a value stored in the request_env preferences override
 * the built-in default.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 请求环境：司机端接口的地址，取自设置（SharedPreferences {@link #PREFS_NAME} 中的
 * {@link #KEY_API_V1_DRIVER_URL}），未设置时为线上地址。
 */
public final class RequestEnvService {

    public static final String PREFS_NAME = "request_env";

    public static final String KEY_API_V1_DRIVER_URL = "api_v1_driver_url";

    private static final String DEFAULT_API_V1_DRIVER_URL = "https://api.example/api/v1/driver";

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    public String getApiV1DriverUrl() {
        Context context = BusinessApi.getInstance().getAppContext();
        // Without a context the preferences can't be read, so the default is returned.
        if (context == null) {
            return DEFAULT_API_V1_DRIVER_URL;
        }
        // Read on every call, so a changed preference applies to the next request; a stored empty
        // string is returned as it is.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_API_V1_DRIVER_URL, DEFAULT_API_V1_DRIVER_URL);
    }
}
