/*
 * Checks the order of work in CarpoolSeatWaitPassengerState. enter, handleChargeResponse and exit
 * are observed through their log lines under LogServiceProvider.TAG. The route-plan broadcast sent
 * during these calls is observed through a receiver that records its action and target package.
 * For enter and exit, the base WaitPassengerState line comes before the seat state's own line. The
 * charge response produces only a base line.
 */
package com.peltelin.driver.order_serving.carpool.seatwaitpassenger;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LogServiceProvider;
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarpoolSeatWaitPassengerStateTest {

    private final CarpoolSeatWaitPassengerState state = new CarpoolSeatWaitPassengerState();
    private final List<String> events = new ArrayList<>();

    @Test
    public void enterExitAndChargeResponseRunTheBaseStateFirst() {
        Application app = RuntimeEnvironment.getApplication();
        BusinessApi.getInstance().init(app);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getAction() + " to " + intent.getPackage());
            }
        }, new IntentFilter("action_route_plan_query"), Context.RECEIVER_NOT_EXPORTED);

        state.enter(null);
        // The charge response for o1 is logged by the base state as ignored, and there is no
        // seat-state line for it.
        state.handleChargeResponse(new NOrderBeginChargeResponse(), "o1");
        state.exit();
        // Idling the main looper delivers the broadcast before the log lines are copied into
        // events. This puts the receiver's entry at the head of the list.
        ShadowLooper.idleMainLooper();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogServiceProvider.TAG)) {
            events.add(item.msg);
        }
        assertEquals(Arrays.asList("action_route_plan_query to " + app.getPackageName(),
                "WaitPassengerState enter", "SeatWaitPassengerState enter",
                "WaitPassengerState charge response ignored, oid = o1",
                "WaitPassengerState exit", "SeatWaitPassengerState exit"), events);
    }
}
