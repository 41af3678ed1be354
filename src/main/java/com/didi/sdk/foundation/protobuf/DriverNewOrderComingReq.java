/*
 * Holds the body for kPushMessageTypeDriverNewOrderComingReq without reading any of it; every
 * field stays in the unknown fields kept by OpaqueMessage. The constructor is private, so
 * instances come only from ADAPTER's create, which decode and the Builder both call.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * 新订单推送的消息体（{@link PushMessageType#kPushMessageTypeDriverNewOrderComingReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class DriverNewOrderComingReq extends OpaqueMessage<DriverNewOrderComingReq> {

    public static final ProtoAdapter<DriverNewOrderComingReq> ADAPTER = new Adapter<DriverNewOrderComingReq>(DriverNewOrderComingReq.class) {
        @Override
        DriverNewOrderComingReq create(ByteString unknownFields) {
            return new DriverNewOrderComingReq(this, unknownFields);
        }
    };

    private static final long serialVersionUID = 0L;

    private DriverNewOrderComingReq(Adapter<DriverNewOrderComingReq> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }
}
