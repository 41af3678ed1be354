package com.didi.sdk.tpush;

/**
 * 第三方通道推送消息的监听。
 */
public interface TPushListener {
}
