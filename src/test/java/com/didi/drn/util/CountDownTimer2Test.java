/*
 * Checks that CountDownTimer2 calls onFinish once when its time runs out on the main looper, and
 * never after cancel.
 */
package com.didi.drn.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimer2Test {

    private final List<String> finished = new ArrayList<>();

    /**
     * Each timer records its own length on finish, so the list shows which timer fired.
     */
    private CountDownTimer2 timer(long millis) {
        return new CountDownTimer2(millis) {
            @Override
            public void onFinish() {
                finished.add("finish " + millis);
            }
        };
    }

    @Test
    public void finishesOnceAfterItsTime() {
        timer(3000).start();
        // Only 2900 of the 3000 ms have passed, so nothing has finished yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(List.of(), finished);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of("finish 3000"), finished);
    }

    @Test
    public void zeroFinishesAtOnceAndCancelledNever() {
        timer(0).start();
        // A zero-length timer finishes inside start itself, before the looper is idled.
        assertEquals(List.of("finish 0"), finished);

        CountDownTimer2 cancelled = timer(1000).start();
        // Idling without moving the clock runs only work that is already due, so the 1000 ms timer
        // is still pending when it is cancelled.
        ShadowLooper.idleMainLooper();
        cancelled.cancel();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("finish 0"), finished);
    }
}
