/*
 * The perf flag answers with the value stored in shared preferences by the previous run, and each
 * new toggle value is written back for the next run. ApolloSettings restores the baseline settings
 * before and after the test. All steps share one test method because the toggle object reads its
 * storage only once per process.
 */
package com.didi.sdk.business.core.broadorder.view.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.BusinessApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

import testsupport.ApolloSettings;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderResultPerfToggleTest {

    /**
     * Key under which the toggle keeps its next-run value, in the preferences file opened below.
     */
    private static final String KEY = "key_storage_hh_broadorder_result_notify_perf";

    @Before
    @After
    public void baselineToggles() throws Exception {
        ApolloSettings.restore();
    }

    /**
     * One method on purpose: the object reads its storage once, when it is first touched in the process.
     */
    @Test
    public void perfFlagIsThePreviousRunsValueWhileEachToggleValueIsStoredForTheNextRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BusinessApi.getInstance().init(app);
        SharedPreferences storage = app.getSharedPreferences("storage_name_hh_broadorder_result_notify_perf", Context.MODE_PRIVATE);
        // Seeds true as the previous run's value. The baseline settings have the toggle off, so
        // isPerfEnabled must answer true while the stored value flips to false.
        storage.edit().putBoolean(KEY, true).commit();

        // the settings file has the perf toggle off and the track toggle on
        assertTrue(BroadOrderResultPerfToggle.isPerfEnabled());
        // The default of true means only a stored false can pass.
        assertFalse(storage.getBoolean(KEY, true));
        assertTrue(BroadOrderResultPerfToggle.isResultNotifyTrackEnabled());
        // Two log lines, in this order: this run's state, then the value saved for the next run.
        assertEquals(Arrays.asList("本次开关状态=true", "下次开关状态=false"), ShadowLog.getLogsForTag("BroadOrderResultApollo")
                .stream().map(item -> item.msg).collect(Collectors.toList()));

        // perf toggle on, track toggle gone
        ApolloSettings.use("{\"hhdriver_broadorder_result_notify_perf\": {\"allow\": true}}");
        // Turning the toggle on stores true right away. The default of false means only a real
        // write passes, and the track toggle now reads false.
        assertTrue(storage.getBoolean(KEY, false));
        assertFalse(BroadOrderResultPerfToggle.isResultNotifyTrackEnabled());

        ApolloSettings.restore();
        assertFalse(storage.getBoolean(KEY, true));
        // After restore the storage is false again, but isPerfEnabled keeps the value it read at
        // first touch.
        assertTrue(BroadOrderResultPerfToggle.isPerfEnabled());
    }
}
