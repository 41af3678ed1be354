package com.didi.hawiinav.common.codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Binary form of a model object: read from and written to data streams.
 */
public interface Codec {
    void readFrom(DataInputStream dataInputStream) throws Exception;

    void writeTo(DataOutputStream dataOutputStream) throws Exception;
}
