/*
 * Covers ServingNoLocationDmcMsgReceiver and the DmcMessage built with it. A DmcMessage made from
 * a UnifyReq copies id, msg id, type, business id, expiry, level and media, and parses msg_body
 * into a ServingNoLocationMsg. One made from a JSONObject takes that object as the body and leaves
 * the other fields at zero or empty. onReceived logs every message it gets but tracks an event
 * only when the body is present.
 */
package com.peltelin.driver.order_serving.push;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.dmc.message.DmcMessage;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The receiver of DMC type 991005, and the DmcMessage it gets (the receiver is its callback). */
@RunWith(RobolectricTestRunner.class)
public class ServingNoLocationDmcMsgReceiverTest {

    private final ServingNoLocationDmcMsgReceiver receiver = new ServingNoLocationDmcMsgReceiver();

    private static List<Object> fields(DmcMessage<?> msg) {
        // The seven fields are listed in a fixed order, so a single list comparison covers them
        // all.
        return Arrays.asList(msg.id, msg.msgId, msg.msgType, msg.businessId, msg.expireTime, msg.level, msg.media);
    }

    @Test
    public void unifyReqIsCopiedAndItsBodyParsedIntoTheReceiversType() throws Exception {
        UnifyReq sent = new UnifyReq.Builder().id(3).msg_id("m1").msg_type("991005").business_id(260)
                .expire_time(60).level("high").media("push").msg_body("{\"oid\":\"o9\",\"order_status\":4}").build();
        // The request goes through encode and decode first, so the copied fields are checked after
        // the wire format.
        DmcMessage<ServingNoLocationMsg> msg = new DmcMessage<>(UnifyReq.ADAPTER.decode(sent.encode()), receiver);

        assertEquals(Arrays.asList(3, "m1", "991005", 260, 60, "high", "push"), fields(msg));
        assertEquals("ServingNoLocationMsg(oid=o9, orderStatus=4)", msg.msgBody.toString());
    }

    @Test(expected = JsonParseException.class)
    public void jsonBuiltMessageTakesDefaultsAndAMisfitBodyThrows() throws Exception {
        DmcMessage<ServingNoLocationMsg> msg = new DmcMessage<>(new JSONObject("{\"oid\":\"o2\"}"), receiver);
        assertEquals("o2", msg.msgBody.getOid());
        // In a JSON-built message the other fields default to 0 for numbers and to empty strings
        // for text.
        assertEquals(Arrays.asList(0, "", "", 0, 0, "", ""), fields(msg));

        // A JSON array body cannot map to ServingNoLocationMsg, so building the message throws the
        // JsonParseException the test expects. The asserts above must pass before this line is
        // reached.
        new DmcMessage<>(new UnifyReq.Builder().msg_body("[1,2]").build(), receiver);
    }

    @Test
    public void pushIsLoggedAndTrackedWithOidAndStatusOnlyWhenItHasABody() throws Exception {
        // The receiver listens for just one message type.
        assertArrayEquals(new int[]{991005}, receiver.getTargetMsgTypes());
        for (String body : new String[]{null, "{\"oid\":\"o7\",\"order_status\":3}"}) {
            receiver.onReceived(new DmcMessage<>(new UnifyReq.Builder().msg_type("991005").msg_body(body).build(), receiver));
        }

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ServingNoLocationDmcMsgReceiver -> ");
        assertEquals(2, logs.size());
        // The message with a null body is logged with data = null but adds no tracked event. Only
        // the second message produces hh_tech_serving_no_location_push_resp_ck.
        assertTrue(logs.get(0).msg.startsWith("msgType = [991005], data = null"));
        assertTrue(logs.get(1).msg.contains("oid=o7"));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(OmegaSDK.TAG);
        assertEquals(1, events.size());
        assertTrue(events.get(0).msg.startsWith("hh_tech_serving_no_location_push_resp_ck {"));
        // The text after the first space is parsed as the event's attribute JSON.
        JSONObject attrs = new JSONObject(events.get(0).msg.substring(events.get(0).msg.indexOf(' ') + 1));
        assertEquals("o7 3", attrs.get("oid") + " " + attrs.get("order_status"));
    }
}
