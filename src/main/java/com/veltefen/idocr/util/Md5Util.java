package com.veltefen.idocr.util;

import com.didichuxing.tracklib.util.Md5Utils;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * The MD5 of the UTF-8 bytes as 32 lower-case hex digits; "" for null input.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            return Md5Utils.md5(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
