/*
 * Drives ThreadUtils against the Robolectric main looper and records in one list which runnables
 * ran and in what order. One test separates immediate runs on the main thread from posts made from
 * another thread. The other advances the looper clock to check delayed posts, and removal by
 * runnable and by what code.
 */
package com.didi.map.sdk.assistant;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    private final List<String> ran = new ArrayList<>();

    @Test
    public void runsAtOnceOnTheMainThreadAndPostsFromOthers() throws Exception {
        // The test body runs on the main looper's thread, so this runs at once, while the worker
        // thread's call below is only posted.
        ThreadUtils.runOnMainThread(() -> ran.add("now"));
        ThreadUtils.postToMainThread(() -> ran.add("posted"));
        Thread worker = new Thread(() -> ThreadUtils.runOnMainThread(() -> ran.add("worker")));
        worker.start();
        worker.join();
        assertEquals(Collections.singletonList("now"), ran);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("now", "posted", "worker"), ran);
    }

    @Test
    public void delayedPostsRunAfterTheDelayUnlessRemoved() {
        Runnable removed = () -> ran.add("removed");
        ThreadUtils.postDelayed(() -> ran.add("delayed"), 100);
        ThreadUtils.postDelayed(() -> ran.add("negative"), -1);
        ThreadUtils.postDelayed(removed, 100);
        ThreadUtils.removeCallbacks(removed);
        ThreadUtils.postDelayedWithWhat(7, () -> ran.add("what"), 100);
        ThreadUtils.removeMessages(7);

        // After 99 ms nothing has run, so neither the 100 ms posts nor the negative-delay post ran
        // early. The last millisecond runs only the 100 ms post that was not removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList("delayed"), ran);
    }
}
