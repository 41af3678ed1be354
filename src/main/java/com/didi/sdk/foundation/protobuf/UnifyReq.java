/*
 * Wire message for the DMC push envelope, with eight optional fields under tags 1 to 8. The fields
 * id, business_id and expire_time are int32, the other five are strings, and msg_body holds JSON
 * text. Instances are immutable: Builder collects the fields, and ProtoAdapter_UnifyReq decodes
 * through a Builder and encodes straight from the fields. Tags this class does not know are kept
 * in unknownFields and written back after the known ones, so they survive a decode and encode
 * round trip.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

/**
 * 统一推送消息（DMC）的信封。
 */
public final class UnifyReq extends Message<UnifyReq, UnifyReq.Builder> {

    /**
     * Every constructor call passes this to Message, so each instance encodes through
     * ProtoAdapter_UnifyReq.
     */
    public static final ProtoAdapter<UnifyReq> ADAPTER = new ProtoAdapter_UnifyReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ID = 0;

    public static final Integer DEFAULT_BUSINESS_ID = 0;

    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    /**
     * Any field may be null; null means the field is absent, so it is neither encoded nor counted
     * by encodedSize.
     */
    public final Integer id;

    /**
     * 消息id
     */
    public final String msg_id;

    /**
     * 消息类型
     */
    public final String msg_type;

    /**
     * 业务线id
     */
    public final Integer business_id;

    /**
     * 过期时间
     */
    public final Integer expire_time;

    public final String level;

    public final String media;

    /**
     * json格式的消息体
     */
    public final String msg_body;

    /**
     * Takes the unknown fields to carry along; Builder.build, and through it decode, reach here
     * with the fields they collected.
     */
    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time, String level, String media, String msg_body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so building the untouched copy gives an equal
        // message.
        Builder builder = new Builder();
        builder.id = id;
        builder.msg_id = msg_id;
        builder.msg_type = msg_type;
        builder.business_id = business_id;
        builder.expire_time = expire_time;
        builder.level = level;
        builder.media = media;
        builder.msg_body = msg_body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is enough because the class is final, so no subclass can compare equal.
        if (!(other instanceof UnifyReq)) return false;
        UnifyReq o = (UnifyReq) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra tags differ.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(id, o.id) && Objects.equals(msg_id, o.msg_id) && Objects.equals(msg_type, o.msg_type) && Objects.equals(business_id, o.business_id) && Objects.equals(expire_time, o.expire_time) && Objects.equals(level, o.level) && Objects.equals(media, o.media) && Objects.equals(msg_body, o.msg_body);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed; a hash
        // that really is 0 is simply computed again on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result times 37 plus the field's hash, and a null field adds 0;
            // starting from u with id 5, this step gives u*37+5, and int overflow wraps.
            result = result * 37 + Objects.hashCode(id);
            result = result * 37 + Objects.hashCode(msg_id);
            result = result * 37 + Objects.hashCode(msg_type);
            result = result * 37 + Objects.hashCode(business_id);
            result = result * 37 + Objects.hashCode(expire_time);
            result = result * 37 + Objects.hashCode(level);
            result = result * 37 + Objects.hashCode(media);
            result = result * 37 + Objects.hashCode(msg_body);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists the known fields in tag order, the msg_body text included; unknown fields are not
        // shown.
        StringBuilder builder = new StringBuilder("UnifyReq{");
        builder.append("id=").append(id);
        builder.append(", msg_id=").append(msg_id);
        builder.append(", msg_type=").append(msg_type);
        builder.append(", business_id=").append(business_id);
        builder.append(", expire_time=").append(expire_time);
        builder.append(", level=").append(level);
        builder.append(", media=").append(media);
        builder.append(", msg_body=").append(msg_body);
        return builder.append('}').toString();
    }

    /**
     * Mutable, with public fields; each setter returns this for chaining, and a field left unset
     * builds as null.
     */
    public static final class Builder extends Message.Builder<UnifyReq, Builder> {

        public Integer id;

        public String msg_id;

        public String msg_type;

        public Integer business_id;

        public Integer expire_time;

        public String level;

        public String media;

        public String msg_body;

        public Builder() {
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder msg_id(String msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder msg_type(String msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder business_id(Integer business_id) {
            this.business_id = business_id;
            return this;
        }

        public Builder expire_time(Integer expire_time) {
            this.expire_time = expire_time;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder media(String media) {
            this.media = media;
            return this;
        }

        public Builder msg_body(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        @Override
        public UnifyReq build() {
            // buildUnknownFields returns what addUnknownFields gathered, whether from newBuilder
            // or from decode.
            return new UnifyReq(id, msg_id, msg_type, business_id, expire_time, level, media, msg_body, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UnifyReq extends ProtoAdapter<UnifyReq> {

        ProtoAdapter_UnifyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UnifyReq.class);
        }

        @Override
        public int encodedSize(UnifyReq value) {
            // This must agree with encode field for field; each null field adds 0, and the unknown
            // fields add their raw length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_type) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.business_id) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.expire_time) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.level) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.media) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.msg_body)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UnifyReq value) throws IOException {
            // Fields are written in tag order from 1 to 8, and a null value writes nothing, so an
            // absent field stays absent.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.business_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expire_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.media);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.msg_body);
            // Unknown fields go last, byte for byte as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UnifyReq decode(ProtoReader reader) throws IOException {
            // The builder starts with every field null, so a tag missing from the input decodes as
            // null, not as the DEFAULT_ zero constants.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice is set twice, so the last occurrence wins; id 3 followed by
                    // id 7 decodes as id 7.
                    case 1:
                        builder.id(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.msg_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.msg_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.business_id(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.expire_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.level(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.media(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.msg_body(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read and buffered instead of dropped.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // The token from beginMessage closes this message and returns the unknown tags
            // buffered while reading it.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UnifyReq redact(UnifyReq value) {
            Builder builder = value.newBuilder();
            // Keeps all eight known fields and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
