/*
 * Holds the body for kPushMessageTypeOspreyOrderStriveSuccReq without reading any of it; every
 * field stays in the unknown fields kept by OpaqueMessage. The constructor is private, so
 * instances come only from ADAPTER's create, which decode and the Builder both call.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * 抢单成功推送的消息体（{@link PushMessageType#kPushMessageTypeOspreyOrderStriveSuccReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class OspreyOrderStriveSuccReq extends OpaqueMessage<OspreyOrderStriveSuccReq> {

    public static final ProtoAdapter<OspreyOrderStriveSuccReq> ADAPTER = new Adapter<OspreyOrderStriveSuccReq>(OspreyOrderStriveSuccReq.class) {
        @Override
        OspreyOrderStriveSuccReq create(ByteString unknownFields) {
            return new OspreyOrderStriveSuccReq(this, unknownFields);
        }
    };

    private static final long serialVersionUID = 0L;

    private OspreyOrderStriveSuccReq(Adapter<OspreyOrderStriveSuccReq> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }
}
