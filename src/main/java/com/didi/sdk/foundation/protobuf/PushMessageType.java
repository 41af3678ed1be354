/*
 * Wire enum naming the body type of an app push message. Each constant carries the wire number
 * that getValue returns, and its comment links the OpaqueMessage subclass whose ADAPTER decodes
 * that body. The numbers run from 1 to 5 in declaration order.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.WireEnum;

/**
 * 应用推送消息（{@link MsgType#kMsgTypeAppPushMessageReq}）的消息体类型。
 */
public enum PushMessageType implements WireEnum {

    /**
     * 新订单，消息体为{@link DriverNewOrderComingReq}。
     */
    kPushMessageTypeDriverNewOrderComingReq(1),

    /**
     * 订单取消，消息体为{@link DriverOrderCancelledReq}。
     */
    kPushMessageTypeDriverOrderCancelledReq(2),

    /**
     * 抢单失败，消息体为{@link OspreyOrderStriveFailReq}。
     */
    kPushMessageTypeOspreyOrderStriveFailReq(3),

    /**
     * 抢单成功，消息体为{@link OspreyOrderStriveSuccReq}。
     */
    kPushMessageTypeOspreyOrderStriveSuccReq(4),

    /**
     * 订单已被抢，消息体为{@link OspreyOrderStrivedReq}。
     */
    kPushMessageTypeOspreyOrderStrivedReq(5);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
