/*
 * Holds process-wide static settings (app key and secret, gateway URL and KOP headers) that
 * applyTrackerContext and applyEnvContext fill in and static getters read, for example when
 * KopBuilder builds a sign. The private setters ignore a null key or secret and an empty URL, so
 * the earlier value stays. Defaults are empty strings and DEFAULT_SAFETY_URL.
 */
package com.didichuxing.tracklib.config;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class TrackerConfig {

    private static String appKey = "";
    private static String appSecret = "";
    /**
     * The forward reference to DEFAULT_SAFETY_URL works because it is a compile-time constant,
     * inlined before this initializer runs.
     */
    private static String gatewayUrl = TrackerConfig.DEFAULT_SAFETY_URL;
    /**
     * Stays null until applyEnvContext is called with a non-null context.
     */
    private static Map<String, String> kopHeaders;
    public static final String DEFAULT_KOP_URL = "https://quality.gateway.example:443/kop_osim/gateway?";
    public static final String DEFAULT_SAFETY_URL = "https://safety.gateway.example:443/gateway?";

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            TrackerConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            TrackerConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> map) {
        // The HashMap copy keeps later changes to the caller's map out of this one; a null map
        // makes the constructor throw NullPointerException.
        kopHeaders = new HashMap<String, String>(map);
    }

    /**
     * 根据传入的 tracker 上下文，更新 appKey 和 appSecret
     *
     * @param context tracker 上下文
     */
    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    /**
     * 根据用户侧传入的环境信息，更新网关 URL 和网关接口所需的 header
     *
     * @param envContext 环境信息
     */
    public static void applyEnvContext(IEnvContext envContext) {
        if (envContext != null) {
            setGatewayUrl(envContext.getUrlKop());
            setKopHeaders(envContext.getKopHeaders());
        }
    }
}
