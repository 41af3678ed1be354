// Stand-in for the map engine's HTTP helper: a plain HttpURLConnection GET.
package com.didi.hawaii.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetUtil {

    private static final int TIMEOUT_MS = 15000;

    private NetUtil() {
    }

    public static class NetResponse {
        public byte[] bytResponse;
    }

    /**
     * GETs the url and returns its body; a status outside 2xx throws IOException.
     */
    public static NetResponse doGet(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            NetResponse response = new NetResponse();
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
                response.bytResponse = out.toByteArray();
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
