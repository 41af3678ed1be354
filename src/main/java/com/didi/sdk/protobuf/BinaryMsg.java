/*
 * Defines a protobuf message with two optional fields: type (int32, tag 1) and payload (bytes, tag
 * 2). ADAPTER encodes and decodes it on the wire. Any fields it does not know are kept as raw
 * bytes, so they survive a decode–encode round trip. Builder is the mutable form: newBuilder
 * copies a message into one, and build turns it back into an immutable message.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

/**
 * 二进制消息：消息体的类型与编码后的消息体。
 */
public final class BinaryMsg extends Message<BinaryMsg, BinaryMsg.Builder> {

    public static final ProtoAdapter<BinaryMsg> ADAPTER = new ProtoAdapter_BinaryMsg();

    private static final long serialVersionUID = 0L;

    /**
     * 消息体的类型，推送消息时为{@link com.didi.sdk.foundation.protobuf.PushMessageType}的值
     */
    public final Integer type;

    /**
     * 编码后的消息体
     */
    public final ByteString payload;

    public BinaryMsg(Integer type, ByteString payload) {
        // Creates a message with no unknown fields.
        this(type, payload, ByteString.EMPTY);
    }

    public BinaryMsg(Integer type, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.payload = payload;
        // Carrying the unknown fields over means a message rebuilt from this builder still encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BinaryMsg)) return false;
        BinaryMsg o = (BinaryMsg) other;
        // Unknown fields count toward equality, so two messages with the same type and payload but
        // different extra fields are not equal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(type, o.type) && Objects.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, and 0 means not yet computed. A hash that
        // really is 0 is therefore recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + Objects.hashCode(type);
            result = result * 37 + Objects.hashCode(payload);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BinaryMsg{");
        builder.append("type=").append(type);
        builder.append(", payload=").append(payload);
        return builder.append('}').toString();
    }

    public static final class Builder extends Message.Builder<BinaryMsg, Builder> {

        public Integer type;

        public ByteString payload;

        public Builder() {
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public BinaryMsg build() {
            return new BinaryMsg(type, payload, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BinaryMsg extends ProtoAdapter<BinaryMsg> {

        ProtoAdapter_BinaryMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, BinaryMsg.class);
        }

        @Override
        public int encodedSize(BinaryMsg value) {
            // Wire gives a size of 0 for a null field and writes nothing for it. So a message with
            // only type set is sized and encoded as the tag-1 field plus any unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BinaryMsg value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload);
            // Unknown fields are written after the known fields, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BinaryMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag repeats, the last value read
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.payload(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags are skipped here but recorded, so
                        // endMessageAndGetUnknownFields can return their bytes.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public BinaryMsg redact(BinaryMsg value) {
            // Redaction drops only the unknown fields; type and payload are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
