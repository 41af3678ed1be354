/*
 * Reads the performance switches from Apollo toggles on every call, with no caching. It offers two
 * boolean enable flags and a network-monitoring string taken from the toggle's config parameter.
 */
package com.didi.tools.performance.util;

import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloToggleProvider;

/**
 * 性能开关的当前值，来自 Apollo 开关；开关不存在时为关闭 / 空串。
 */
public class ConfigKeys {

    private static final String PAGE_SPEED_TOGGLE = "perf_page_speed_enable";
    private static final String LAUNCH_SPEED_TOGGLE = "perf_launch_speed_enable";
    private static final String NET_CONFIG_TOGGLE = "perf_net_config";

    public static boolean getPageSpeedEnabled() {
        return ApolloToggleProvider.getToggle(PAGE_SPEED_TOGGLE).allow();
    }

    public static boolean getLaunchSpeedEnabled() {
        return ApolloToggleProvider.getToggle(LAUNCH_SPEED_TOGGLE).allow();
    }

    /**
     * 网络监控配置：开关打开时取其 config 参数
     */
    public static String getNetConfig() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(NET_CONFIG_TOGGLE);
        if (!toggle.allow()) {
            return "";
        }
        // A disabled toggle and a null config value both give "", so callers never get null.
        String config = toggle.getConfig().getValue("config", "");
        return config == null ? "" : config;
    }
}
