/*
 * Wire enum of long-connection message types; getValue returns the number each constant is written
 * as.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.WireEnum;

/**
 * 长连接消息类型。
 */
public enum MsgType implements WireEnum {

    /**
     * 应用推送消息，消息体的类型见{@link PushMessageType}。
     */
    kMsgTypeAppPushMessageReq(256);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
