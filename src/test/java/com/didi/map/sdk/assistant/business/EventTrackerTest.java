/*
 * Checks that an EventTracker builder can be tracked more than once, each time sending every
 * parameter put so far.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void trackSendsParamsGatheredSoFarAndLaterPutOverwrites() {
        EventTracker.EventBuilder builder = EventTracker.newEvent("assistant_card_sw").put("card", "route").put("rank", 1);
        builder.track();
        // Overwrites rank on the same builder, so the second event carries card from before and
        // rank 2.
        builder.put("rank", 2).track();

        List<JsonObject> events = TrackedEvents.omega("assistant_card_sw");
        assertEquals(2, events.size());
        assertEquals("route", events.get(0).get("card").getAsString());
        assertEquals(1, events.get(0).get("rank").getAsInt());
        assertEquals(2, events.get(1).get("rank").getAsInt());
        // Only two keys: the repeated put replaced rank rather than adding an entry, and tracking
        // added nothing else.
        assertEquals(2, events.get(1).size());
    }
}
