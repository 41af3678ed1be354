/*
 * Hex-encodes an MD5 digest with a lookup table.
 */
package com.didichuxing.tracklib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex MD5 digest of the bytes.
     */
    public static String md5(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data);
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // Each byte gives two lower-case chars, high nibble first. Masking with 0xf drops the
            // sign extension, so byte -1 (0xff) becomes "ff" and a 16-byte digest becomes 32
            // chars.
            out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[digest[i] & 0xf];
        }
        return new String(out);
    }
}
