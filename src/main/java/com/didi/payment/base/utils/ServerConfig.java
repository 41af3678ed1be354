/*
 * Reads the payment server address from the private SharedPreferences file payment_server_config,
 * key server_url. A null context and a missing key both give null.
 */
package com.didi.payment.base.utils;

import android.content.Context;

/**
 * 支付服务地址的设置：SharedPreferences {@link #PREFS_NAME} 中的 {@link #KEY_SERVER_URL}。
 */
public class ServerConfig {

    public static final String PREFS_NAME = "payment_server_config";

    public static final String KEY_SERVER_URL = "server_url";

    /**
     * @return 设置的支付服务地址，未设置或context为null时为null
     */
    public static String getServerUrl(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SERVER_URL, null);
    }
}
