/*
 * Drives UnionPayMethod through a Robolectric activity. dopay starts an activity whose intent
 * carries the order info, and the result from UnionPayTransparentActivity reaches the
 * IPayCallBack. pay builds a new method on each call, with a callback that records success, or the
 * error code and message, in results.
 */
package com.kf.universal.pay.sdk.method.unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kf.universal.pay.sdk.method.internal.IPayCallBack;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.method.model.UnionPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionPayMethodTest {

    private final List<String> results = new ArrayList<>();
    private final Activity payPage = Robolectric.buildActivity(Activity.class).setup().get();

    private void pay(String orderInfo) {
        UnionPayMethod<PrepayInfo> method = new UnionPayMethod<>(payPage);
        method.mCallBack = new IPayCallBack() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code + " '" + msg + "'");
            }
        };
        PrepayInfo info = new PrepayInfo();
        info.setUnionPayParams(new UnionPayParams());
        info.getUnionPayParams().setOrderInfo(orderInfo);
        method.dopay(info);
    }

    @Test
    public void payStartsThePlugInWhoseCancelReachesTheCallbackAsError1() {
        pay("tn-201");
        Intent started = shadowOf(payPage).getNextStartedActivity();
        assertEquals("tn-201", started.getStringExtra("orderInfo"));

        // Launching the transparent activity with the started intent and no plug-in result ends in
        // error 1 with an empty message, and the activity finishes.
        Activity transparent = Robolectric.buildActivity(UnionPayTransparentActivity.class, started).setup().get();

        assertEquals(Arrays.asList("error 1 ''"), results);
        assertTrue(transparent.isFinishing());
    }

    @Test
    public void anyOtherPlugInResultIsError5() {
        // "fail" and null each count as other results and give error 5. getCallBack is called on
        // the class after each pay, so results gets one entry per pass.
        for (String result : new String[]{"fail", null}) {
            pay(null);
            UnionPayTransparentActivity.getCallBack().onResult(result);
        }
        assertEquals(Arrays.asList("error 5 ''", "error 5 ''"), results);
    }
}
