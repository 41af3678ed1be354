/*
 * Checks that _UtilJvmKt.upConnectFail tracks a socket_conn_callback event carrying the given map
 * entries plus an ip_stack name. The event appears in ShadowLog under the OmegaSDK tag and may
 * show up after the call returns. The test therefore polls the log for up to 10 seconds, then
 * parses the JSON that follows the event name.
 */
package com.didi.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UpConnectFailTest {

    /**
     * The trailing space separates the event name from the JSON attributes in the logged message.
     */
    private static final String EVENT = "socket_conn_callback ";

    @Test
    public void upConnectFailTracksTheMapWithTheDetectedIpStack() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("errno", 7);
        _UtilJvmKt.upConnectFail(map);

        String logged = null;
        long end = System.currentTimeMillis() + 10_000;
        // The log is rescanned every 5 ms. If more than one item matches, the last one wins.
        while (logged == null && System.currentTimeMillis() < end) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaSDK")) {
                if (item.msg.startsWith(EVENT)) {
                    logged = item.msg;
                }
            }
            Thread.sleep(5);
        }
        assertNotNull("socket_conn_callback not tracked", logged);
        JsonObject attrs = JsonParser.parseString(logged.substring(EVENT.length())).getAsJsonObject();
        // The client's localIPStackDetect() result indexes this array, so the reported name must
        // agree with the client's own detection.
        String[] stacks = {"None", "IPv4", "IPv6", "Dual"};
        assertEquals(stacks[PushClient.getClient().localIPStackDetect()], attrs.get("ip_stack").getAsString());
        // The errno entry from the input map is passed through unchanged.
        assertEquals(7, attrs.get("errno").getAsInt());
    }
}
