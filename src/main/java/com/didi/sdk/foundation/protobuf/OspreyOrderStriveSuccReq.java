package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 抢单成功推送的消息体（{@link PushMessageType#kPushMessageTypeOspreyOrderStriveSuccReq}）。
 * 本端不读取其中的字段，解码时全部保留为未知字段。
 */
public final class OspreyOrderStriveSuccReq extends Message<OspreyOrderStriveSuccReq, OspreyOrderStriveSuccReq.Builder> {

    public static final ProtoAdapter<OspreyOrderStriveSuccReq> ADAPTER = new ProtoAdapter_OspreyOrderStriveSuccReq();

    private static final long serialVersionUID = 0L;

    public OspreyOrderStriveSuccReq() {
        this(ByteString.EMPTY);
    }

    public OspreyOrderStriveSuccReq(ByteString unknownFields) {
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
        if (!(other instanceof OspreyOrderStriveSuccReq)) return false;
        return unknownFields().equals(((OspreyOrderStriveSuccReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "OspreyOrderStriveSuccReq{}";
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq, Builder> {

        public Builder() {
        }

        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OspreyOrderStriveSuccReq extends ProtoAdapter<OspreyOrderStriveSuccReq> {

        ProtoAdapter_OspreyOrderStriveSuccReq() {
            super(FieldEncoding.LENGTH_DELIMITED, OspreyOrderStriveSuccReq.class);
        }

        @Override
        public int encodedSize(OspreyOrderStriveSuccReq value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OspreyOrderStriveSuccReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OspreyOrderStriveSuccReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                reader.readUnknownField(tag);
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public OspreyOrderStriveSuccReq redact(OspreyOrderStriveSuccReq value) {
            return new OspreyOrderStriveSuccReq(ByteString.EMPTY);
        }
    }
}
