/*
 * SpiDepsApi plays voice clips as queued tasks and reports each task's start and finish to the
 * listener, with a flag for whether it played to the end. The shadow media player gives every clip
 * 300 ms. Cancelling a task that is still waiting reports finish false without a start, and
 * cancelling the one playing reports finish false. The second test checks that the driver URL is
 * read from the request-environment preferences.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.api.TTServiceProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpiDepsApiTest {

    /**
     * The byte contents do not matter, because the media info provider returns the same 300 ms for
     * any source.
     */
    private static final byte[] VOICE = {1, 2, 3};

    private final List<String> events = new ArrayList<>();
    private final TTServiceProvider.Listener listener = new TTServiceProvider.Listener() {
        @Override
        public void onStart(int taskId) {
            events.add("start " + taskId);
        }

        @Override
        public void onFinish(int taskId, boolean completed) {
            events.add("finish " + taskId + " " + completed);
        }
    };

    @Before
    public void setUp() {
        BusinessApi.getInstance().init(RuntimeEnvironment.getApplication());
        // each voice lasts 300 ms on the media player (Robolectric's)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void voiceIsPlayedToTheEndAndCancelStopsOrDropsItsTask() {
        int played = SpiDepsApi.playTtsFromDmc(VOICE, 1, listener, "dmc-1", null);
        // One second covers the whole 300 ms clip, so the first task finishes with true before the
        // next two are queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int playing = SpiDepsApi.playTtsFromTrip(VOICE, 0, listener, "trip-1", "{}");
        // Queued while the trip clip is playing, so this task is still waiting when it is
        // cancelled.
        int waiting = SpiDepsApi.playTtsFromDmc(VOICE, 0, listener, "dmc-2", null);
        SpiDepsApi.cancelTtsTask(waiting);
        SpiDepsApi.cancelTtsTask(playing);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The waiting task never starts. Finish events follow the order of the cancel calls:
        // waiting first, then playing.
        assertEquals(Arrays.asList("start " + played, "finish " + played + " true", "start " + playing,
                "finish " + waiting + " false", "finish " + playing + " false"), events);
    }

    @Test
    public void driverUrlComesFromTheRequestEnvSetting() {
        // Writes the URL that getApiV1DriverUrl must return unchanged.
        RuntimeEnvironment.getApplication().getSharedPreferences(RequestEnvService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RequestEnvService.KEY_API_V1_DRIVER_URL, "http://127.0.0.1:8080/api/v1/driver").commit();
        assertEquals("http://127.0.0.1:8080/api/v1/driver", SpiDepsApi.getApiV1DriverUrl());
    }
}
