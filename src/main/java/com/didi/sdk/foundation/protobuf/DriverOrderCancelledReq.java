/*
 * Holds the body for kPushMessageTypeDriverOrderCancelledReq without reading any of it; every
 * field stays in the unknown fields kept by OpaqueMessage. The constructor is private, so
 * instances come only from ADAPTER's create, which decode and the Builder both call.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * 订单取消推送的消息体（{@link PushMessageType#kPushMessageTypeDriverOrderCancelledReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class DriverOrderCancelledReq extends OpaqueMessage<DriverOrderCancelledReq> {

    public static final ProtoAdapter<DriverOrderCancelledReq> ADAPTER = new Adapter<DriverOrderCancelledReq>(DriverOrderCancelledReq.class) {
        @Override
        DriverOrderCancelledReq create(ByteString unknownFields) {
            return new DriverOrderCancelledReq(this, unknownFields);
        }
    };

    private static final long serialVersionUID = 0L;

    private DriverOrderCancelledReq(Adapter<DriverOrderCancelledReq> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }
}
