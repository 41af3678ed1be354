/*
 * Checks that describeLaunchMode gives a label for each of the three LAUNCH_MODE constants and an
 * empty string for other values, here 0 and 4.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PerformanceKeysTest {

    @Test
    public void describesTheThreeLaunchModesAndNothingElse() {
        assertEquals("launch启动", PerformanceKeys.describeLaunchMode(PerformanceKeys.LAUNCH_MODE_LAUNCH));
        assertEquals("拉端启动", PerformanceKeys.describeLaunchMode(PerformanceKeys.LAUNCH_MODE_PULL));
        assertEquals("自启动", PerformanceKeys.describeLaunchMode(PerformanceKeys.LAUNCH_MODE_SELF));
        assertEquals("", PerformanceKeys.describeLaunchMode(0));
        assertEquals("", PerformanceKeys.describeLaunchMode(4));
    }
}
