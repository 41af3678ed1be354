/*
 * Base class for push bodies whose fields are never read here. The whole encoded body is kept as
 * Wire unknown fields, so decoding, encoding, equality and hashing all work on those raw bytes.
 * Each subclass supplies an Adapter whose create builds an instance, and Builder.build, decode and
 * redact all go through that one method.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 本端不读取其中字段的推送消息体：解码时全部字段保留为未知字段，编码时原样写回。
 */
abstract class OpaqueMessage<M extends OpaqueMessage<M>> extends Message<M, OpaqueMessage.Builder<M>> {

    private static final long serialVersionUID = 0L;

    OpaqueMessage(Adapter<M> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Builder<M> newBuilder() {
        // The cast holds because each instance is built with an Adapter<M>; copying the unknown
        // fields lets build recreate an equal instance.
        Builder<M> builder = new Builder<>((Adapter<M>) adapter());
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Comparing classes keeps bodies of different message types apart even when their bytes
        // match.
        if (other == null || other.getClass() != getClass()) return false;
        return unknownFields().equals(((OpaqueMessage<?>) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{}";
    }

    static final class Builder<M extends OpaqueMessage<M>> extends Message.Builder<M, Builder<M>> {

        private final Adapter<M> adapter;

        Builder(Adapter<M> adapter) {
            this.adapter = adapter;
        }

        @Override
        public M build() {
            // Goes through the subclass's create, the same path decode uses.
            return adapter.create(buildUnknownFields());
        }
    }

    /**
     * 每个消息体类的ADAPTER，由{@link #create}构造该类的实例。
     */
    abstract static class Adapter<M extends OpaqueMessage<M>> extends ProtoAdapter<M> {

        Adapter(Class<M> type) {
            super(FieldEncoding.LENGTH_DELIMITED, type);
        }

        abstract M create(ByteString unknownFields);

        @Override
        public int encodedSize(M value) {
            // The size is just the stored byte count, matching encode, which writes those bytes
            // and nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, M value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public M decode(ProtoReader reader) throws IOException {
            long token = reader.beginMessage();
            // Every tag is read as unknown, so all fields, in wire order, end up in the ByteString
            // handed to create.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                reader.readUnknownField(tag);
            }
            return create(reader.endMessageAndGetUnknownFields(token));
        }

        @Override
        public M redact(M value) {
            // All content is unknown fields, so redacting leaves an empty body.
            return create(ByteString.EMPTY);
        }
    }
}
