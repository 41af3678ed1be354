/*
 * Static helpers turn coverage data into bytes. A HashSet of strings is written with Java object
 * serialization, either as raw bytes or as a Base64 string, and byte arrays can be zlib-deflated
 * and inflated back. The methods share no state, so callers chain them, for example serialize then
 * compress.
 */
package com.didi.tools.jvmti.libcoverage.codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(baos);
        dos.write(data);
        // Closing finishes the deflater and writes its trailing bytes; reading baos before this
        // would give a cut-off stream.
        dos.close();
        return baos.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(bais);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        // Reads up to 4096 inflated bytes per pass until read returns -1 at the end of the stream.
        while ((bytesRead = iis.read(buffer)) != -1) {
            baos.write(buffer, 0, bytesRead);
        }
        iis.close();
        return baos.toByteArray();
    }

    public static byte[] serialize(HashSet<String> data) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(data);
        // Flush pushes the ObjectOutputStream's internal buffer into baos; without it the array
        // may be incomplete.
        oos.flush();
        return baos.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> data) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(data);
        oos.flush();
        // NO_WRAP keeps the encoded text on a single line with no newlines.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
