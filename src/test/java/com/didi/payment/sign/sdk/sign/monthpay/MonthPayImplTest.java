/*
 * Drives MonthPayImpl's sign flow on a Robolectric activity against the relay and stub, and
 * records listener callbacks as strings. After sign, onActivityResume reports start and schedules
 * withholdPollingQuery polls, numbered from 1. The polls stop after a bounded number of rounds
 * with one result and finish. Between steps the looper clock is advanced by hand, and real time is
 * slept so that HTTP replies can arrive.
 */
package com.didi.payment.sign.sdk.sign.monthpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.didi.payment.base.utils.ServerConfig;
import com.didi.payment.sign.sdk.open.callback.SignStateListener;
import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.PayServerRelay;
import com.didi.payment.sign.sdk.sign.BasePayImpl;
import com.didi.payment.stub.PayServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthPayImplTest {

    private final PayServerStub stub = new PayServerStub();
    private PayServerRelay relay;
    private Activity activity;
    /**
     * Callbacks in call order; for example, start, then result with errno, status and data joined
     * by spaces, then finish.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final SignStateListener listener = new SignStateListener() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onResult(int errorNo, String status, String data) {
            events.add("result " + errorNo + " " + status + " " + data);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    @Before
    public void setUp() throws Exception {
        stub.start();
        relay = new PayServerRelay(stub.url());
        String url = relay.start();
        // setup() moves the activity through create, start and resume; its preferences then
        // receive the relay's URL as the server URL.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences(ServerConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerConfig.KEY_SERVER_URL, url).commit();
    }

    @After
    public void tearDown() {
        relay.stop();
        stub.stop();
    }

    /** Lets the main looper's clock run in 50 ms steps (while the replies come in) until the flow finishes. */
    private void runUntilFinished() throws InterruptedException {
        // The 20-second limit does not fail the test by itself; the assertions afterwards catch a
        // flow that never finished.
        long end = System.currentTimeMillis() + 20_000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void signThenResumePollsTheBoundedRoundsAndReportsServerAnswer() throws Exception {
        MonthPayImpl pay = new MonthPayImpl(activity);
        pay.sign(new SignParam(), listener);
        ShadowLooper.idleMainLooper();
        // the billing stand-in cancels: nothing is reported and nothing polled before the page resumes
        assertEquals(Collections.emptyList(), events);

        pay.onActivityResume();
        // Resume reports start at once, while the first poll is still pending.
        assertEquals(Collections.singletonList("start"), events);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(400));
        Thread.sleep(200);
        // After 400 ms of looper time and 200 ms of real time, no poll has been sent, so the first
        // poll waits longer than 400 ms.
        assertEquals(0, relay.requests.size());

        runUntilFinished();
        assertEquals(Arrays.asList("start", "result 0 0 " + PayServerStub.ERRMSG_NOT_SIGNED, "finish"), events);
        // Exactly MAX_POLLING_TIMES polls are sent, with polling_times running 1, 2 and so on up
        // to that bound.
        assertEquals(BasePayImpl.MAX_POLLING_TIMES, relay.requests.size());
        for (int i = 0; i < relay.requests.size(); i++) {
            assertEquals("/web_wallet/passenger/withholdPollingQuery", relay.requests.get(i).path());
            assertEquals(i + 1, relay.requests.get(i).body().get("polling_times").getAsInt());
        }
        // A second resume after finish must start nothing: five looper seconds later, the events
        // and the request count are unchanged.
        pay.onActivityResume();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(5));
        Thread.sleep(200);
        assertEquals(3, events.size());
        assertEquals(BasePayImpl.MAX_POLLING_TIMES, relay.requests.size());
    }

    @Test
    public void unreachableServerEndsPollingWithFailureCode() throws Exception {
        // With the relay stopped, nothing answers at the stored URL.
        relay.stop();
        MonthPayImpl pay = new MonthPayImpl(activity);
        pay.sign(new SignParam(), listener);
        pay.onActivityResume();
        runUntilFinished();
        assertEquals(3, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("result -1 null "));
        assertEquals("finish", events.get(2));
    }

    @Test
    public void notifySuccessReportsSuccess() throws Exception {
        MonthPayImpl pay = new MonthPayImpl(activity);
        pay.sign(new SignParam(), listener);
        // notifySuccess is not public and is declared on BasePayImpl, so reflection looks it up
        // there.
        Method notifySuccess = BasePayImpl.class.getDeclaredMethod("notifySuccess");
        notifySuccess.setAccessible(true);
        notifySuccess.invoke(pay);
        // No start appears because onActivityResume was never called; success reports errno 0,
        // status 1 and null data.
        assertEquals(Arrays.asList("result 0 1 null", "finish"), events);
    }
}
