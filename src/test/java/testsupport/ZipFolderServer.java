/*
 * Pairs a small local HTTP file server with zip and MD5 helpers. A test zips entries into a file
 * inside a folder, serves that folder, and hands the download its URL and hash. The server starts
 * in the constructor and runs until stop. requests counts every request, whether or not the file
 * was found.
 */
package testsupport;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the files of a folder over HTTP on 127.0.0.1 at a free port (404 for a missing file), and counts the requests.
 */
public final class ZipFolderServer {

    /**
     * Incremented on the server's handler thread, hence atomic.
     */
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    public ZipFolderServer(File folder) throws IOException {
        // Port 0 lets the system choose a free port, and url reads that port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The request path is resolved under the folder, so /home.zip maps to folder/home.zip.
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 means no body. It is used for a 404 and also for an empty file, which
            // therefore returns 200 with no content.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url(String name) {
        // The name is appended without encoding, so it should be a plain path segment.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /** Writes a zip of the given entries (name to text or bytes) and returns its bytes. */
    public static byte[] zip(File zipFile, Map<String, ?> entries) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zipFile.toPath()))) {
            for (Map.Entry<String, ?> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                Object v = e.getValue();
                // byte[] values are written as they are, and any other value is written as its
                // toString in UTF-8.
                out.write(v instanceof byte[] ? (byte[]) v : v.toString().getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        // The file is read back after the stream has closed, so the bytes include the zip's
        // central directory.
        return Files.readAllBytes(zipFile.toPath());
    }

    public static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            // Each digest byte becomes two lower-case hex digits; -1 gives ff, not a sign. The
            // 16-byte digest therefore becomes 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
