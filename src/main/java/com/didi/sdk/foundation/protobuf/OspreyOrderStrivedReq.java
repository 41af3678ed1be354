package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 订单已被抢推送的消息体（{@link PushMessageType#kPushMessageTypeOspreyOrderStrivedReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class OspreyOrderStrivedReq extends Message<OspreyOrderStrivedReq, OspreyOrderStrivedReq.Builder> {

    public static final ProtoAdapter<OspreyOrderStrivedReq> ADAPTER = new ProtoAdapter_OspreyOrderStrivedReq();

    private static final long serialVersionUID = 0L;

    public OspreyOrderStrivedReq() {
        this(ByteString.EMPTY);
    }

    public OspreyOrderStrivedReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OspreyOrderStrivedReq)) return false;
        return unknownFields().equals(((OspreyOrderStrivedReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "OspreyOrderStrivedReq{}";
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq, Builder> {

        public Builder() {
        }

        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OspreyOrderStrivedReq extends ProtoAdapter<OspreyOrderStrivedReq> {

        ProtoAdapter_OspreyOrderStrivedReq() {
            super(FieldEncoding.LENGTH_DELIMITED, OspreyOrderStrivedReq.class);
        }

        @Override
        public int encodedSize(OspreyOrderStrivedReq value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OspreyOrderStrivedReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OspreyOrderStrivedReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                reader.readUnknownField(tag);
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public OspreyOrderStrivedReq redact(OspreyOrderStrivedReq value) {
            return new OspreyOrderStrivedReq(ByteString.EMPTY);
        }
    }
}
