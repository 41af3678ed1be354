/*
 * Holds the body for kPushMessageTypeOspreyOrderStrivedReq without reading any of it; every field
 * stays in the unknown fields kept by OpaqueMessage. The constructor is private, so instances come
 * only from ADAPTER's create, which decode and the Builder both call.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * 订单已被抢推送的消息体（{@link PushMessageType#kPushMessageTypeOspreyOrderStrivedReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class OspreyOrderStrivedReq extends OpaqueMessage<OspreyOrderStrivedReq> {

    public static final ProtoAdapter<OspreyOrderStrivedReq> ADAPTER = new Adapter<OspreyOrderStrivedReq>(OspreyOrderStrivedReq.class) {
        @Override
        OspreyOrderStrivedReq create(ByteString unknownFields) {
            return new OspreyOrderStrivedReq(this, unknownFields);
        }
    };

    private static final long serialVersionUID = 0L;

    private OspreyOrderStrivedReq(Adapter<OspreyOrderStrivedReq> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }
}
