/*
 * Checks SignTracker against the events that TrackedEvents records. trackEvent sends the caller's
 * parameters merged with common ones, including the city from the shared provider. trackError
 * sends an error event chosen by channel code, and none for other codes.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.payment.sign.sdk.open.constant.SignStatusCodes;
import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.business.api.appinfo.AppInfoFacade;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    @After
    public void tearDown() {
        // The city id is held by a shared provider, so the 17 set below must not leak into other
        // tests.
        CityServiceProvider.getInstance().setCityId(0);
    }

    @Test
    public void trackEventAddsPassengerAndCityFromCommonParams() {
        CityServiceProvider.getInstance().setCityId(17);
        Map<String, Object> params = new HashMap<>();
        params.put(SignTrackKeys.ParamKeys.channelId, 150);
        params.put(SignTrackKeys.ParamKeys.cityId, 99);

        SignTracker.trackEvent(RuntimeEnvironment.getApplication(), SignTrackKeys.EventKeys.signChannelCk, params);

        JsonObject event = TrackedEvents.omega(SignTrackKeys.EventKeys.signChannelCk).get(0);
        assertEquals(150, event.get("channel_id").getAsInt());
        // The caller put 99 under ParamKeys.cityId, yet city_id carries 17 from the provider.
        assertEquals(17, event.get("city_id").getAsInt());
        // the host's uid (null while no AppInfo is registered) goes under passenger_id
        String uid = AppInfoFacade.getInstance().getUid();
        assertEquals(uid == null ? JsonNull.INSTANCE : new JsonPrimitive(uid), event.get("passenger_id"));
    }

    @Test
    public void trackErrorReportsBindErrorOfWechatAndAlipayOnly() {
        // The sign and bind codes of this channel both go to wechatBindError, so it gets two
        // events, with the bind code's message second.
        SignTracker.trackError(SignStatusCodes.codeWechatSign, "sign failed");
        SignTracker.trackError(SignStatusCodes.codeWechatBind, "bind failed");
        SignTracker.trackError(SignStatusCodes.codeAlipayBind, "alipay failed");
        SignTracker.trackError(SignStatusCodes.code183, "other channel");

        assertEquals(2, TrackedEvents.omega(SignTrackKeys.EventKeys.wechatBindError).size());
        assertEquals("bind failed", TrackedEvents.omega(SignTrackKeys.EventKeys.wechatBindError).get(1).get("errMsg").getAsString());
        JsonObject alipay = TrackedEvents.omega(SignTrackKeys.EventKeys.alipayBindError).get(0);
        assertEquals("alipay failed", alipay.get("errMsg").getAsString());
        // code183 gets no error event; the check is that its message never shows up in the logs
        // under this tag.
        assertFalse(ShadowLog.getLogsForTag("OmegaSDK").stream().anyMatch(item -> item.msg.contains("other channel")));
    }
}
