/*
 * Pins down how KopBuilder turns parameters and a body object into a signed query string, and how
 * TrackerConfig takes its app key, secret, gateway URL and headers from an ITrackerContext and an
 * IEnvContext. TrackerConfig holds these settings across tests, so the helpers credentials and env
 * apply them, and tearDown restores empty credentials, the default safety URL and no headers. The
 * sign is the MD5 hex of the secret, then every parameter and body value as sorted key-value
 * pairs, then the secret again.
 */
package com.didichuxing.tracklib.component.http.sign;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.config.TrackerConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KopBuilderTest {

    /** A body object: public instance fields that hold a value take part in the sign. */
    public static class Body {
        /**
         * This field is static, so it stays out of the sign even though it is public.
         */
        public static String constant = "not signed";
        public String x = "1";
        /**
         * A null field is skipped entirely; it is not signed as -1, unlike a null value from
         * putBodyParam.
         */
        public String empty = null;
        /**
         * An int field takes part as its decimal text, which gives n5 in the signed string.
         */
        public int n = 5;
        private String hidden = "not signed";
    }

    private static void credentials(String key, String secret) {
        TrackerConfig.applyTrackerContext(new ITrackerContext() {
            public String getAppKey() {
                return key;
            }

            public String getAppSecret() {
                return secret;
            }
        });
    }

    private static void env(String url, Map<String, String> headers) {
        TrackerConfig.applyEnvContext(new IEnvContext() {
            public String getUrlKop() {
                return url;
            }

            public Map<String, String> getKopHeaders() {
                return headers;
            }
        });
    }

    /** The settings are process-wide: put them back as they start. */
    @After
    public void tearDown() {
        credentials("", "");
        env(TrackerConfig.DEFAULT_SAFETY_URL, Collections.emptyMap());
    }

    @Test
    public void queryIsSortedEncodedAndSignedWithSecretAroundAllKeysAndValues() throws Exception {
        credentials("k1", "s3cr");
        KopBuilder builder = new KopBuilder();
        builder.putParam("osType", "a b&c");
        builder.putParam("api", "track.upload");
        builder.putParam("appKey", TrackerConfig.getAppKey());
        // An empty value becomes -1 both in the sign, as ttid-1, and in the query, as ttid=-1.
        builder.putParam("ttid", "");
        builder.putBody(new Body());
        // A null body param is signed as z-1 but never appears in the query.
        builder.putBodyParam("z", null);

        // Keys are concatenated in sorted order, and the body values n, x and z are signed along
        // with the params. Only the params appear in the query. osType is signed raw, as a b&c,
        // and is URL-encoded only in the query.
        String signed = "s3cr" + "apitrack.upload" + "appKeyk1" + "n5" + "osTypea b&c" + "ttid-1" + "x1" + "z-1" + "s3cr";
        // The %032x format keeps the leading zeros of the 128-bit digest, so the result is exactly
        // 32 lowercase hex digits.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        // sign takes its sorted place between osType and ttid.
        assertEquals("api=track.upload&appKey=k1&osType=a+b%26c&sign=" + md5 + "&ttid=-1", builder.buildQueryString());

        // With no parameters the query string is empty and contains not even a sign.
        assertEquals("", new KopBuilder().buildQueryString());
    }

    @Test
    public void contextsSetKeySecretUrlAndHeadersIgnoringNulls() {
        credentials("k", "s");
        // A null key and secret, and then a null context, leave k and s in place.
        credentials(null, null);
        TrackerConfig.applyTrackerContext(null);
        assertEquals("k", TrackerConfig.getAppKey());
        assertEquals("s", TrackerConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>();
        headers.put("ticket", "t1");
        env("http://127.0.0.1:8080/gateway?", headers);
        // The test expects a header added after env to be missing from getKopHeaders.
        headers.put("late", "x");
        assertEquals(Collections.singletonMap("ticket", "t1"), TrackerConfig.getKopHeaders());
        // An empty URL keeps the previous gateway, but the new header map replaces the old one.
        // The null context that follows changes neither.
        env("", Collections.singletonMap("ticket", "t2"));
        TrackerConfig.applyEnvContext(null);
        assertEquals("http://127.0.0.1:8080/gateway?", TrackerConfig.getGatewayUrl());
        assertEquals(Collections.singletonMap("ticket", "t2"), TrackerConfig.getKopHeaders());
    }
}
