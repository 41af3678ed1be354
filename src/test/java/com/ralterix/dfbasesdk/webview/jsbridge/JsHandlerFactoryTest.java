/*
 * Checks that JsHandlerFactory chooses a handler by entrance name and that the handlers publish
 * their results on the default EventBus. Host is registered before each test and unregistered
 * after it. Host records every event it receives as a string, in arrival order, so the tests can
 * compare exact sequences.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsHandlerFactoryTest {

    /** The page's host: receives every result the handlers send. */
    public static class Host {
        final List<String> received = new ArrayList<>();

        /**
         * Subscribing to Object makes every event posted to the default bus land here, whatever
         * its type.
         */
        @Subscribe
        public void onResult(Object result) {
            received.add(String.valueOf(result));
        }
    }

    private final Host host = new Host();

    @Before
    public void registerHost() {
        EventBus.getDefault().register(host);
    }

    @After
    public void unregisterHost() {
        EventBus.getDefault().unregister(host);
    }

    @Test
    public void signFaceAgreementSendsReplyEventAndEmptyResponseInOrder() throws Exception {
        JsHandler handler = JsHandlerFactory.create("scene_sign_face_agreement", "o1", 1, "a=1&va=1");

        // A handled action returns true. Together with release, it yields exactly three events in
        // order: the action echoed as JSON, the AgreementEvent carrying agree=1, then an empty
        // JSON object.
        assertTrue(handler.handle("signFaceAgreement", new JSONObject("{\"agree\":1}")));
        handler.release();

        assertEquals(Arrays.asList("{\"action\":\"signFaceAgreement\",\"data\":{\"agree\":1}}",
                "AgreementEvent{agree=1}", "{}"), host.received);
    }

    @Test
    public void factoryPicksByEntranceAndUnknownActionsAreNotHandled() throws Exception {
        // With a null order id and "va=0", an unknown action returns false. This handler adds
        // AgreementEvent{agree=null} to the expected list but no empty object.
        JsHandler notAgreed = JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "va=0");
        assertFalse(notAgreed.handle("close", new JSONObject()));
        notAgreed.release();

        JsHandler appeal = JsHandlerFactory.create("scene_appeal", "o8", 2, null);
        assertTrue(appeal instanceof SceneAppealHandler);
        // The appeal handler accepts getOrderInfo even with null data and posts the order number
        // and role given to the factory.
        assertTrue(appeal.handle("getOrderInfo", null));
        assertFalse(appeal.handle("signFaceAgreement", null));

        // Any entrance not matched gives NoOpJsHandler, which handles nothing and posts nothing.
        JsHandler other = JsHandlerFactory.create("unknown", "o8", 2, null);
        assertTrue(other instanceof NoOpJsHandler);
        assertFalse(other.handle("getOrderInfo", null));

        assertEquals(Arrays.asList("AgreementEvent{agree=null}",
                "{\"action\":\"getOrderInfo\",\"data\":{\"orderNo\":\"o8\",\"orderRole\":2}}"), host.received);
    }
}
