/*
 * Checks that TrackReporter builds engine trackers and extra maps that carry the host's xenv
 * value. HostProvider supplies the host side, and only getCityId, getXenv, getApplication and
 * getLogger return anything. The value from getXenv is what each event's o_xenv field and each
 * extra map must hold. Events are read back through TrackedEvents.of on the PTracker channel.
 */
package com.didichuxing.pkg.download.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.crossplatform.track.PTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.pkg.download.config.PkgDownloadProvider;
import com.didichuxing.pkg.download.http.IHttpAdapter;
import com.didichuxing.pkg.download.log.Logger;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class TrackReporterTest {

    /**
     * The host's provider, registered in src/test/resources/META-INF/services.
     */
    public static class HostProvider implements PkgDownloadProvider {
        /**
         * Token, poll interval, HTTP adapter and update host are all null. The assertions below
         * depend only on the xenv value.
         */
        @Override public String getToken() { return null; }
        @Override public String getCityId() { return "1"; }
        @Override public String getXenv() { return "pre-t4"; }
        @Override public Application getApplication() { return RuntimeEnvironment.getApplication(); }
        @Override public Logger getLogger() { return new Logger() { }; }
        @Override public Integer pollInterval() { return null; }
        @Override public IHttpAdapter getHttpAdapter() { return null; }
        @Override public String getUpdateHost() { return null; }
    }

    @Test
    public void engineEventsCarryTheConfigAndXenv() {
        // The empty third argument reaches the start event as a JSON null resource, not as an
        // empty string.
        PTracker tracker = TrackReporter.INSTANCE.track("trip_card", "3.1.0", "");
        TrackReporter.INSTANCE.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator.DOWNLOAD);
        // The end event takes success false, the message "bad zip" and the code 7 exactly as
        // given.
        TrackReporter.INSTANCE.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator.UNZIP, false, "bad zip", 7);

        JsonObject start = TrackedEvents.of("PTracker", "engine_start").get(0);
        assertEquals("Offline", start.get("engine_type").getAsString());
        // TrackReporter supplies the engine type and version itself, Offline and 1.9.4, because
        // the track call does not pass them.
        assertEquals("1.9.4", start.get("engine_version").getAsString());
        assertEquals("trip_card", start.get("module_name").getAsString());
        assertEquals("3.1.0", start.get("module_version").getAsString());
        assertTrue(start.get("resource").isJsonNull());
        assertEquals("DOWNLOAD", start.get("indicator").getAsString());
        assertEquals("pre-t4", start.get("o_xenv").getAsString());
        JsonObject end = TrackedEvents.of("PTracker", "engine_end").get(0);
        assertFalse(end.get("success").getAsBoolean());
        assertEquals("bad zip", end.get("error_msg").getAsString());
        assertEquals(7, end.get("error_code").getAsInt());
        assertEquals("pre-t4", end.get("o_xenv").getAsString());
    }

    @Test
    public void extraMapHasPkgTypeOnlyWhenGiven() {
        HashMap<String, Object> zip = TrackReporter.INSTANCE.getExtraMap("zip");
        assertEquals("zip", zip.get("o_pkgtype"));
        assertEquals("pre-t4", zip.get("o_xenv"));
        // With a null package type the o_pkgtype key is left out entirely, while o_xenv is still
        // added.
        HashMap<String, Object> none = TrackReporter.INSTANCE.getExtraMap(null);
        assertFalse(none.containsKey("o_pkgtype"));
        assertEquals("pre-t4", none.get("o_xenv"));
    }
}
