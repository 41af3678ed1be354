/*
 * Holds the body for kPushMessageTypeOspreyOrderStriveFailReq without reading any of it; every
 * field stays in the unknown fields kept by OpaqueMessage. The constructor is private, so
 * instances come only from ADAPTER's create, which decode and the Builder both call.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * 抢单失败推送的消息体（{@link PushMessageType#kPushMessageTypeOspreyOrderStriveFailReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class OspreyOrderStriveFailReq extends OpaqueMessage<OspreyOrderStriveFailReq> {

    public static final ProtoAdapter<OspreyOrderStriveFailReq> ADAPTER = new Adapter<OspreyOrderStriveFailReq>(OspreyOrderStriveFailReq.class) {
        @Override
        OspreyOrderStriveFailReq create(ByteString unknownFields) {
            return new OspreyOrderStriveFailReq(this, unknownFields);
        }
    };

    private static final long serialVersionUID = 0L;

    private OspreyOrderStriveFailReq(Adapter<OspreyOrderStriveFailReq> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }
}
