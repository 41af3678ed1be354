/*
 * Checks through TrackedEvents which ReportUtils reports are sent once and which are sent on every
 * call. The hook-error report and the init-error report each appear once, even when called twice,
 * while message reports and abort-hook reports appear on every call. setUp initialises BusinessApi
 * with the Robolectric application and fixes the device model, so the model field in the events
 * can be compared with a known value.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class ReportUtilsTest {

    @Before
    public void setUp() {
        BusinessApi.getInstance().init(RuntimeEnvironment.getApplication());
        // Both tests report under this model, and the hook and abort events are expected to carry
        // it as their model field.
        ShadowBuild.setModel("Pixel T4");
    }

    @Test
    public void hookAndInitErrorsAreSentOnceEach() {
        // Two hook-error calls with different flags give a single event, and that event holds the
        // first call's flag, true. The second call is dropped rather than merged.
        ReportUtils.reportHookError(true);
        ReportUtils.reportHookError(false);
        ReportUtils.reportInitError();
        ReportUtils.reportInitError();

        List<JsonObject> hook = TrackedEvents.omega("tech_hook_io_thread_error");
        assertEquals(1, hook.size());
        assertTrue(hook.get(0).get("allow").getAsBoolean());
        assertEquals("Pixel T4", hook.get(0).get("model").getAsString());
        assertEquals(1, TrackedEvents.omega("tech_hook_io_thread_init_error").size());
        // The once-only rule leaves an is_reported flag in the performance_hook_store preferences,
        // and the assertion reads that flag back.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("performance_hook_store", Context.MODE_PRIVATE)
                .getBoolean("is_reported", false));
    }

    @Test
    public void messageReportsAreSentEveryTime() {
        ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_START_ERROR, "start failed");
        ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_START_ERROR, "start failed");
        ReportUtils.reportThreadSuspendAbortHook(ReportUtils.TYPE_ABORT_HOOK_TIME_OUT, "5000ms");

        List<JsonObject> msgs = TrackedEvents.omega("tech_hook_io_thread_msg");
        assertEquals(2, msgs.size());
        // Both identical message reports are sent, so index 1 is the second one.
        // TYPE_TI_HOOK_START_ERROR reaches the event as the string "1".
        assertEquals("1", msgs.get(1).get("type").getAsString());
        assertEquals("start failed", msgs.get(1).get("msg").getAsString());
        JsonObject abort = TrackedEvents.omega("tech_thread_suspend_abort_hook").get(0);
        // TYPE_ABORT_HOOK_TIME_OUT arrives as "2", and the abort event also carries the model and
        // the sdk version.
        assertEquals("2", abort.get("type").getAsString());
        assertEquals("Pixel T4", abort.get("model").getAsString());
        assertEquals("0.1.9", abort.get("sdk_ver").getAsString());
    }
}
