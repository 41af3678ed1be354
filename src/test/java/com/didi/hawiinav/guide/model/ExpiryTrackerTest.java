/*
 * Checks ExpiryTracker, which holds timed entries by key plus a default entry whose limits come
 * from an ExpiryConfig. The tests fill its entries map directly. They then follow updateEntry,
 * advanceTo, and the default entry's update and refresh.
 */
package com.didi.hawiinav.guide.model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExpiryTrackerTest {

    @Test
    public void defaultEntryTakesTheDistanceLimitOrTheMinutes() {
        ExpiryTracker tracker = new ExpiryTracker(config(800, 90, 5));
        assertEquals(800, tracker.getDefaultEntry().getDistanceLimit());
        assertEquals(90, tracker.getDefaultEntry().getTimeLimit());
        // The update is accepted, but refreshDefault restores the configured 800.
        assertTrue(tracker.updateDefault(70, 7));
        tracker.refreshDefault();
        assertEquals(800, tracker.getDefaultEntry().getDistanceLimit());

        tracker = new ExpiryTracker(config(0, 90, 5));
        // With distanceLimit 0 the distance comes from the minutes: 5 × 60 = 300, and in the next
        // test 2 × 60 = 120.
        assertEquals(300, tracker.getDefaultEntry().getDistanceLimit());
        assertEquals(-1, tracker.getDefaultEntry().getKey());
    }

    @Test
    public void updatesMarkTheTimeAndAdvanceClearsEntriesBehind() {
        ExpiryTracker tracker = new ExpiryTracker(config(0, 60, 2));
        tracker.entries.put(1, new ExpiryTracker.TimedEntry(1, 10, 10));
        tracker.entries.put(3, new ExpiryTracker.TimedEntry(3, 10, 10));

        // Key 2 has no entry, so nothing changes and the updated flag stays clear.
        assertFalse(tracker.updateEntry(2, 50, 5));
        assertFalse(tracker.isUpdated());
        long before = System.currentTimeMillis();
        assertTrue(tracker.updateEntry(1, 50, 5));
        assertTrue(tracker.isUpdated());
        assertTrue(tracker.getLastUpdateTime() >= before && tracker.getLastUpdateTime() <= System.currentTimeMillis());
        assertEquals(50, tracker.getEntry(1).getDistanceLimit());
        assertEquals(5, tracker.getEntry(1).getTimeLimit());

        // Advancing to 2 does three things. It clears the updated flag. It marks entry 1, which
        // lies behind 2, invalid with distance 0, so it refuses later updates. It resets entry 3
        // to the default limits 120 and 60.
        tracker.advanceTo(2);
        assertFalse(tracker.isUpdated());
        assertTrue(tracker.getEntry(1).isInvalid());
        assertEquals(0, tracker.getEntry(1).getDistanceLimit());
        assertFalse(tracker.updateEntry(1, 50, 5));
        assertEquals(120, tracker.getEntry(3).getDistanceLimit());
        assertEquals(60, tracker.getEntry(3).getTimeLimit());

        assertTrue(tracker.updateDefault(70, 7));
        assertEquals(70, tracker.getDefaultEntry().getDistanceLimit());
        tracker.getDefaultEntry().setLimits(ExpiryTracker.UNSET_TIME, 7);
        // Once the default's first limit is UNSET_TIME, the same update is refused, until
        // refreshDefault recomputes 120.
        assertFalse(tracker.updateDefault(70, 7));
        tracker.refreshDefault();
        assertEquals(120, tracker.getDefaultEntry().getDistanceLimit());
    }

    private static ExpiryConfig config(int distanceLimit, int timeLimit, int minutes) {
        ExpiryConfig config = new ExpiryConfig();
        config.distanceLimit = distanceLimit;
        config.timeLimit = timeLimit;
        config.minutes = minutes;
        return config;
    }
}
