/*
 * Checks TimeUtil's clock readings, formatting and date fields, which follow the default TimeZone,
 * and isSameDay, which uses UTC+8 whatever that zone is. Tests change the JVM default zone, and
 * restoreZone resets it to the zone captured when the test instance was built.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    /** 2023-11-14 22:13:20 UTC, 2023-11-15 06:13:20 in UTC+8. */
    private static final long T = 1700000000000L;

    /**
     * JUnit builds a new instance for each test, so this holds the zone as it was before that
     * test.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void clockFormattingAndFieldsInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        long before = System.currentTimeMillis();
        long millis = TimeUtil.currentTimeMillis();
        long seconds = TimeUtil.currentTimeSeconds();
        // Each reading is bounded by System.currentTimeMillis() taken before and after it. Seconds
        // are compared against those bounds divided by 1000.
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        assertTrue(seconds >= before / 1000 && seconds <= System.currentTimeMillis() / 1000);

        assertEquals("2023-11-15 06:13:20", TimeUtil.formatTime(T, TimeUtil.YMD_HMS));
        assertEquals("11月15日 06:13", TimeUtil.formatTime(T, TimeUtil.MDHM));
        // An empty pattern yields an empty string, and so does a null pattern for
        // formatCurrentTime.
        assertEquals("", TimeUtil.formatTime(T, ""));
        assertEquals("", TimeUtil.formatCurrentTime(null));
        // In Shanghai, T falls on day 15 at 06:13, giving day, hour and minute.
        assertArrayEquals(new int[] {15, 6, 13}, TimeUtil.getDayHourMinFromTimeStamp(T));
        assertTrue(TimeUtil.getCurrentTimeZone().contains("Asia/Shanghai"));
    }

    @Test
    public void countdownDropsHours() {
        // 3,725,000 ms is 1 h 2 min 5 s, shown as "02:05" with the hour dropped. 59,999 ms shows
        // "00:59", so partial seconds are truncated.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000L));
        assertEquals("00:59", TimeUtil.getFormattedCountdown(59_999L));
    }

    @Test
    public void sameDayIsJudgedInUtcPlus8WhateverTheDeviceZone() {
        // In UTC, nov15Early and nov14Late share the date 11-14, so the false result below can
        // only hold if the days are taken in UTC+8.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        long nov15Early = 1699979400000L;  // 2023-11-14 16:30 UTC = 11-15 00:30 UTC+8
        long nov15Late = 1700063940000L;   // 2023-11-15 15:59 UTC = 11-15 23:59 UTC+8
        long nov14Late = 1699977540000L;   // 2023-11-14 15:59 UTC = 11-14 23:59 UTC+8
        assertTrue(TimeUtil.isSameDay(nov15Early, nov15Late));
        assertFalse(TimeUtil.isSameDay(nov14Late, nov15Early));
        assertFalse(TimeUtil.isSameDay(nov15Early, nov15Early - 365L * 24 * 3600 * 1000));  // same day of year, 2022
    }
}
