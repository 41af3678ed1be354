/*
 * Checks the PoiTimingTracker singleton, which collects timing values into a single
 * "map_element_show_time" event. setUp calls reset because the singleton keeps its values and its
 * sent state between tests.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class PoiTimingTrackerTest {

    private final PoiTimingTracker tracker = PoiTimingTracker.getInstance();

    @Before
    public void setUp() {
        tracker.reset();
    }

    @Test
    public void firstWriteWinsAndMissingTimesAreMinusOne() {
        // For launch type, map vendor and pin request, the first recorded value is kept and later
        // ones are ignored.
        tracker.recordAppLaunchType(PoiTimingTracker.cold);
        tracker.recordAppLaunchType(PoiTimingTracker.hot);
        tracker.recordMapVendor(1);
        tracker.recordMapVendor(2);
        tracker.recordPinRequest(116.4, 39.9, 1000L);
        tracker.recordPinRequest(117.0, 40.0, 2000L);
        tracker.recordTimestamp(PoiTimingTracker.splashStartTime);
        // Times never recorded are reported as -1, and the event also carries net_type.
        tracker.reportEvent();

        List<JsonObject> events = TrackedEvents.omega("map_element_show_time");
        assertEquals(1, events.size());
        JsonObject event = events.get(0);
        assertEquals("cold", event.get(PoiTimingTracker.appLaunchType).getAsString());
        assertEquals(1, event.get(PoiTimingTracker.mapVendor).getAsInt());
        assertEquals(116.4, event.get(PoiTimingTracker.pinRequestLng).getAsDouble(), 0);
        assertEquals(1000L, event.get(PoiTimingTracker.pinRequestTime).getAsLong());
        // recordTimestamp stores a current time, so the value is only required to be positive.
        assertTrue(event.get(PoiTimingTracker.splashStartTime).getAsLong() > 0);
        assertEquals(-1, event.get(PoiTimingTracker.mapCreateTime).getAsInt());
        assertEquals(-1, event.get(PoiTimingTracker.internalMapInitializedTime).getAsInt());
        assertEquals(-1, event.get(PoiTimingTracker.pinResponseTime).getAsInt());
        assertTrue(event.has("net_type"));
    }

    @Test
    public void eventIsSentOnceUntilReset() {
        tracker.recordMapShow();
        // Only the first reportEvent sends; the annotation update and second reportEvent add no
        // event.
        tracker.reportEvent();
        tracker.recordAnnotationUpdate(116.4, 39.9, 5000L);
        tracker.reportEvent();
        assertEquals(1, TrackedEvents.omega("map_element_show_time").size());

        tracker.reset();
        // After reset, an annotation update by itself sends a second event. That event carries
        // 6000 and -1 for the map show time recorded before reset.
        tracker.recordAnnotationUpdate(116.5, 39.8, 6000L);

        List<JsonObject> events = TrackedEvents.omega("map_element_show_time");
        assertEquals(2, events.size());
        assertEquals(6000L, events.get(1).get(PoiTimingTracker.annotationUpdateTime).getAsLong());
        assertEquals(-1, events.get(1).get(PoiTimingTracker.mapShowTime).getAsInt());
    }
}
