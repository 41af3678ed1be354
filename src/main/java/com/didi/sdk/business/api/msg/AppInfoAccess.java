package com.didi.sdk.business.api.msg;

/**
 * 消息服务读取应用信息的入口。
 */
public interface AppInfoAccess {
}
