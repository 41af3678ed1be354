/*
 * Checks how DepartureCountDownTimer reports start, stop and finish through
 * CountDownTimerListener, moving Robolectric's main-looper clock by fixed amounts. timer() builds
 * a timer whose listener records each call as a string in calls, so the tests compare exact call
 * sequences.
 */
package com.sdk.address.address.confirm.departure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DepartureCountDownTimerTest {

    private final List<String> calls = new ArrayList<>();

    private DepartureCountDownTimer timer() {
        DepartureCountDownTimer timer = new DepartureCountDownTimer();
        timer.setMCountDownTimerListener(new CountDownTimerListener() {
            @Override
            public void start(String resetButtonText) {
                // Records the text passed to start, so the assertions show which text the timer
                // forwarded.
                calls.add("start " + resetButtonText);
            }

            @Override
            public void stop() {
                calls.add("stop");
            }

            @Override
            public void finish() {
                calls.add("finish");
            }
        });
        return timer;
    }

    @Test
    public void startsOnceAndFinishesAfterFiveSeconds() {
        DepartureCountDownTimer timer = timer();
        // A second start while the timer runs adds no call.
        timer.start("重新选择");
        timer.start("重新选择");
        // After 4 seconds nothing has finished; 2 more seconds, 6 in total, bring the single
        // finish. A start after finish then adds nothing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(List.of("start 重新选择"), calls);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("start 重新选择", "finish"), calls);
        timer.start("重新选择");
        assertEquals(List.of("start 重新选择", "finish"), calls);
    }

    @Test
    public void stopToldAndNoFinishFollows() {
        DepartureCountDownTimer timer = timer();
        timer.start("重新选择");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A stop after 1 second is reported, and no finish follows even 10 seconds later.
        timer.stop();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of("start 重新选择", "stop"), calls);
    }
}
