package com.didi.sdk.business.api.appinfo;

/**
 * 应用设置，由AppInfo的实现提供。
 */
public interface AppSettings {
}
