/*
 * Checks MemorySizeCalculator's memory cache size against a shadowed ActivityManager. The size is
 * a tenth of the memory class on an ordinary device, and 1 on a low-RAM device or when no context
 * is given.
 */
package com.didi.onehybrid.util.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.didi.onehybrid.util.HybridUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemorySizeCalculatorTest {

    private Context context;
    private ShadowActivityManager activityManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // The memory class is in megabytes, so every test starts from 256 MiB.
        activityManager.setMemoryClass(256);
    }

    @Test
    public void cacheSizeIsATenthOfTheMemoryClass() {
        // a single-core device is low-end and gets 1 whatever its memory
        int expected = HybridUtils.INSTANCE.isLowEndDevice() ? 1 : 26843546;

        // 256 MiB is 268435456 bytes; a tenth is 26843545.6, and the expected value is that
        // rounded up to 26843546.
        assertEquals(expected, new MemorySizeCalculator(context).getMemoryCacheSize());
        // The first log line under this tag must carry exactly the computed size.
        assertEquals("memoryCacheSize ： " + expected, ShadowLog.getLogsForTag("MemorySizeCalculator").get(0).msg);
    }

    @Test
    public void lowRamDeviceOrNoContextGetsOne() {
        activityManager.setIsLowRamDevice(true);
        assertEquals(1, new MemorySizeCalculator(context).getMemoryCacheSize());
        assertEquals(1, new MemorySizeCalculator(null).getMemoryCacheSize());
    }
}
