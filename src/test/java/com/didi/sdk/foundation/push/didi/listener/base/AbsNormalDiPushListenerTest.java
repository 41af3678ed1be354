/*
 * Five order-push listener subclasses each handle only an app-push message whose inner BinaryMsg
 * type equals their own payload type. They decode its body into their payload class and pass it to
 * onPushReceived. For each listener, a wrong outer type and the other listeners' inner types must
 * leave nothing. The matching message must deliver exactly one payload, of the listener's payload
 * class, carrying the body bytes.
 */
package com.didi.sdk.foundation.push.didi.listener.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.protobuf.*;
import com.didi.sdk.foundation.push.didi.listener.order.*;
import com.didi.sdk.protobuf.BinaryMsg;
import com.squareup.wire.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class AbsNormalDiPushListenerTest {

    private static final ByteString BODY = ByteString.of((byte) 0x08, (byte) 0x07); // field 1 = 7
    /**
     * The outer message type the listeners accept; APP_PUSH + 1 stands for any other type.
     */
    private static final int APP_PUSH = MsgType.kMsgTypeAppPushMessageReq.getValue();

    private final List<Message<?, ?>> got = new ArrayList<>();

    @Test
    public void eachOrderPushIsDecodedIntoItsPayloadAndOtherTypesAreLeftAlone() throws Exception {
        List<AbsNormalDiPushListener<?>> listeners = Arrays.asList(new BroadOrderDiPushListener() {
            @Override
            protected void onPushReceived(DriverNewOrderComingReq payload) {
                got.add(payload);
            }
        }, new OrderCancelledDiPushListener() {
            @Override
            protected void onPushReceived(DriverOrderCancelledReq payload) {
                got.add(payload);
            }
        }, new OrderStriveFailDiPushListener() {
            @Override
            protected void onPushReceived(OspreyOrderStriveFailReq payload) {
                got.add(payload);
            }
        }, new OrderStriveSucceedDiPushListener() {
            @Override
            protected void onPushReceived(OspreyOrderStriveSuccReq payload) {
                got.add(payload);
            }
        }, new OrderStrivenDiPushListener() {
            @Override
            protected void onPushReceived(OspreyOrderStrivedReq payload) {
                got.add(payload);
            }
        });
        for (AbsNormalDiPushListener<?> listener : listeners) {
            int type = listener.getPayloadTypeEnum().getValue();
            // The inner type matches but the outer type does not, so the push is ignored.
            listener.onPush(APP_PUSH + 1, new BinaryMsg(type, BODY));
            for (AbsNormalDiPushListener<?> other : listeners) {
                if (other != listener) {
                    // The outer type is right but the inner type belongs to another listener, so
                    // nothing may be decoded.
                    listener.onPush(APP_PUSH, new BinaryMsg(other.getPayloadTypeEnum().getValue(), BODY));
                }
            }
            assertTrue(got.isEmpty());

            // The message makes an encode and decode round trip through the wire adapter, so the
            // listener receives it as parsed from bytes.
            listener.onPush(APP_PUSH, BinaryMsg.ADAPTER.decode(new BinaryMsg(type, BODY).encode()));
            assertEquals(1, got.size());
            assertSame(listener.getPayloadMsgTypeClazz(), got.get(0).getClass());
            // The whole body comes back as unknown fields, so the payload kept the bytes without a
            // declared field for them. remove(0) also empties the list for the next listener's
            // isEmpty check.
            assertEquals(BODY, got.remove(0).unknownFields());
        }
    }
}
