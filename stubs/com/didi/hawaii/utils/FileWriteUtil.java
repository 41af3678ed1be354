// Stand-in for the map engine's file writer.
package com.didi.hawaii.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileWriteUtil {

    private FileWriteUtil() {
    }

    /**
     * Writes data to path (appending or replacing); returns the number of bytes written, 0 when writing fails.
     */
    public static int write(byte[] data, String path, boolean append) {
        if (data == null) {
            return 0;
        }
        try (OutputStream out = new FileOutputStream(path, append)) {
            out.write(data);
            return data.length;
        } catch (IOException e) {
            return 0;
        }
    }
}
