package com.didi.sdk.business.api.msg;

/**
 * 消息处理器。
 */
public interface MsgHandler {
}
