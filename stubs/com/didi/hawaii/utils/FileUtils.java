// Stand-in for the map engine's file helpers: recursive delete and copy.
package com.didi.hawaii.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file, or the folder with all it holds; true when nothing is left.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Copies what the folder (or file) from holds into the folder (or file) to, skipping the path excluded,
     * so a destination inside the source is not copied into itself. True when everything was copied.
     */
    public static boolean copy(String from, String to, String excluded) {
        File excludedFile = excluded == null ? null : new File(excluded).getAbsoluteFile();
        return copy(new File(from).getAbsoluteFile(), new File(to).getAbsoluteFile(), excludedFile);
    }

    private static boolean copy(File from, File to, File excluded) {
        if (from.equals(excluded)) {
            return true;
        }
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                return false;
            }
            File[] children = from.listFiles();
            boolean ok = children != null;
            if (children != null) {
                for (File child : children) {
                    ok &= copy(child, new File(to, child.getName()), excluded);
                }
            }
            return ok;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
