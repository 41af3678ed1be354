/*
 * Holds one default limit pair plus limit pairs keyed by index, where Integer.MIN_VALUE in either
 * limit marks a pair invalid. advanceTo sets the current index, invalidates entries at or below it
 * and resets later ones from the config. updateEntry and updateDefault overwrite only pairs that
 * are still valid, and they set the update flag and time, which the next advanceTo clears.
 */
package com.didi.hawiinav.guide.model;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

public final class ExpiryTracker {

    /**
     * Sentinel equal to the Integer.MIN_VALUE that isInvalid checks, so writing it to either limit
     * invalidates a pair.
     */
    static final int UNSET_TIME = Integer.MIN_VALUE;

    /**
     * Stays -1 until the first advanceTo; volatile, so other threads reading it see the latest
     * index.
     */
    volatile int currentIndex = -1;

    private final ExpiryConfig config;

    private final TimedEntry defaultEntry;

    final Map<Integer, TimedEntry> entries = new HashMap<>();

    private boolean updated;

    private long lastUpdateTime;

    ExpiryTracker(ExpiryConfig expiryConfig) {
        config = expiryConfig;
        // The default distance uses distanceLimit only when it is positive, else minutes * 60; for
        // example, limit 0 with minutes 5 gives 300.
        if (expiryConfig.distanceLimit > 0) {
            defaultEntry = new TimedEntry(-1, expiryConfig.distanceLimit, expiryConfig.timeLimit);
        } else {
            defaultEntry = new TimedEntry(-1, expiryConfig.minutes * 60, expiryConfig.timeLimit);
        }
    }

    public boolean isUpdated() {
        return this.updated;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public TimedEntry getDefaultEntry() {
        return this.defaultEntry;
    }

    public TimedEntry getEntry(int index) {
        return entries.get(index);
    }

    void advanceTo(int targetIndex) {
        updated = false;
        currentIndex = targetIndex;
        for (Map.Entry<Integer, TimedEntry> entry : entries.entrySet()) {
            TimedEntry timedEntry = entry.getValue();
            if (timedEntry == null) {
                continue;
            }
            // For example, advanceTo(3) invalidates keys 3 and below and resets key 4 to minutes *
            // 60 and timeLimit, even if key 4 was invalid before.
            if (entry.getKey() <= currentIndex) {
                timedEntry.timeLimit = UNSET_TIME;
                timedEntry.distanceLimit = UNSET_TIME;
            } else {
                timedEntry.setLimits(config.minutes * 60, config.timeLimit);
            }
        }
    }

    void clear() {
        entries.clear();
    }

    void refreshDefault() {
        // Revives the default entry even if its limits were cleared, by the constructor's rule.
        defaultEntry.setLimits(config.distanceLimit > 0 ? config.distanceLimit : config.minutes * 60, config.timeLimit);
    }

    boolean updateEntry(int key, int distance, int time) {
        TimedEntry entry = entries.get(key);
        // Missing or invalid entries are refused, so an invalidated entry stays invalid until
        // advanceTo moves the index below its key.
        if (entry == null || entry.isInvalid()) {
            return false;
        }
        markUpdated();
        entry.timeLimit = time;
        entry.distanceLimit = distance;
        return true;
    }

    boolean updateDefault(int distance, int time) {
        if (defaultEntry.isInvalid()) {
            return false;
        }
        markUpdated();
        defaultEntry.distanceLimit = distance;
        defaultEntry.timeLimit = time;
        return true;
    }

    /**
     * The flag goes false again only in advanceTo, while the timestamp is refreshed on every
     * successful update.
     */
    private void markUpdated() {
        if (!updated) {
            updated = true;
        }
        lastUpdateTime = HWSystem.currentTime();
    }

    public static class TimedEntry {
        private final int key;
        private int distanceLimit;
        private int timeLimit;

        TimedEntry(int key, int distanceLimit, int timeLimit) {
            this.key = key;
            this.distanceLimit = distanceLimit;
            this.timeLimit = timeLimit;
        }

        public boolean isInvalid() {
            // The getters check this and report 0 instead of the sentinel.
            return this.distanceLimit == Integer.MIN_VALUE || this.timeLimit == Integer.MIN_VALUE;
        }

        public int getDistanceLimit() {
            if (isInvalid()) {
                return 0;
            }
            return this.distanceLimit;
        }

        public int getTimeLimit() {
            if (isInvalid()) {
                return 0;
            }
            return this.timeLimit;
        }

        public int getKey() {
            return this.key;
        }

        /**
         * Writing both limits is how advanceTo and refreshDefault bring an invalid pair back.
         */
        public void setLimits(int distanceLimit, int timeLimit) {
            this.distanceLimit = distanceLimit;
            this.timeLimit = timeLimit;
        }
    }
}
