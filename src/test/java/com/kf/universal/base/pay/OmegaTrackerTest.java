/*
 * Checks that OmegaTracker.track and trackWithParams add the current UniversalPayParams to each
 * event. Those params come from the listener registered in ParamsHelper. payParams registers a
 * fixed order with business id 260, order-9, status 3, car level 600 and source 4. tearDown clears
 * the listener, so a test that registers none sees no pay params.
 */
package com.kf.universal.base.pay;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.kf.universal.base.params.ParamsHelper;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @After
    public void tearDown() {
        ParamsHelper.getInstance().registerListener(null);
    }

    private static void payParams(boolean prepay) {
        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "order-9";
        pay.orderStatus = 3;
        pay.carLevel = "600";
        pay.isPrepay = prepay;
        pay.source = 4;
        ParamsHelper.getInstance().registerListener(() -> pay);
    }

    @Test
    public void payParamsAreAddedWithSourceOneForPrepay() {
        payParams(true);
        Map<String, Object> params = new HashMap<>();
        // The caller's order_id is overwritten by the pay params value, while other keys such as
        // btn are kept.
        params.put("order_id", "stale");
        params.put("btn", "pay");
        OmegaTracker.trackWithParams("kf_pay_ck", params);
        payParams(false);
        OmegaTracker.track("kf_pay_sw");

        JsonObject prepay = TrackedEvents.omega("kf_pay_ck").get(0);
        assertEquals(260, prepay.get("business_id").getAsInt());
        assertEquals("order-9", prepay.get("order_id").getAsString());
        assertEquals(3, prepay.get("order_status").getAsInt());
        assertEquals("600", prepay.get("carlevel").getAsString());
        // With prepay true the source 4 becomes 1. The next event, registered with prepay false,
        // keeps 4.
        assertEquals(1, prepay.get("source").getAsInt());
        assertEquals("pay", prepay.get("btn").getAsString());
        assertEquals(4, TrackedEvents.omega("kf_pay_sw").get(0).get("source").getAsInt());
    }

    @Test
    public void withoutPayParamsTheMapGoesAsGiven() {
        Map<String, Object> params = new HashMap<>();
        params.put("btn", "close");
        OmegaTracker.trackWithParams("kf_pay_close_ck", params);
        OmegaTracker.track("kf_pay_sw");

        JsonObject event = TrackedEvents.omega("kf_pay_close_ck").get(0);
        // Without a listener nothing is added: the click event holds only btn, and the show event
        // holds no keys.
        assertEquals(1, event.size());
        assertEquals("close", event.get("btn").getAsString());
        assertEquals(0, TrackedEvents.omega("kf_pay_sw").get(0).size());
    }
}
