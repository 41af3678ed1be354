package com.didi.sdk.business.api.msg;

/**
 * 消息回调，类型参数T为消息体解析后的类型。
 */
public interface MsgCallback<T> {
}
