/*
 * Checks that MessageDispatcher runs controller calls one at a time on its "msg-owner" thread, in
 * the order they were queued. It also checks that a dispatch with a null controller is dropped and
 * that clear discards queued work. A recording controller writes the thread, name, params and data
 * sizes to got, and three latches let the tests block the dispatcher thread and wait for the last
 * message. SpeechMessages code parsing and formatting are checked as well.
 */
package com.weltetor.speechdetect.framework.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltetor.speechdetect.framework.SpeechMessages;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Speech messages and their dispatch to the caller's controller. */
@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    /**
     * Written from the dispatcher thread and read from the test thread, which is why it is a
     * copy-on-write list.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();
    /**
     * holding opens once the dispatcher thread is inside the "hold" call, gate releases that call,
     * and done opens once "last" has been recorded.
     */
    private final CountDownLatch holding = new CountDownLatch(1);
    private final CountDownLatch gate = new CountDownLatch(1);
    private final CountDownLatch done = new CountDownLatch(1);

    private final SpeechController controller = new SpeechController() {
        @Override
        public void sendData(String name, String params, byte[] data, int offset, int length) {
            // Blocks the dispatcher thread for up to 5 seconds, so later dispatches stay queued
            // while the test acts.
            if ("hold".equals(name)) {
                holding.countDown();
                try {
                    gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Entries look like "msg-owner data p 4/1/2", and null data is shown as length 0.
            got.add(Thread.currentThread().getName() + " " + name + " " + params + " " + (data == null ? 0 : data.length) + "/" + offset + "/" + length);
            if ("last".equals(name)) {
                done.countDown();
            }
        }

        @Override
        public void addListener(EventListener listener) {
        }

        @Override
        public void removeListener(EventListener listener) {
        }
    };

    @Test
    public void dispatchesReachTheControllerOnTheDispatcherThreadInOrder() throws Exception {
        // The JSONObject form arrives as params text with no data, so it is recorded as {"k":1}
        // 0/0/0.
        MessageDispatcher.dispatch(controller, "start", new JSONObject("{\"k\":1}"));
        // A null controller is dropped, so no entry appears between start and data.
        MessageDispatcher.dispatch(null, "dropped");
        MessageDispatcher.dispatch(controller, "data", "p", new byte[4], 1, 2);
        MessageDispatcher.dispatch(controller, "last");

        // Waits on done instead of sleeping. Because dispatches run in order, "last" is recorded
        // only after every earlier one.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("msg-owner start {\"k\":1} 0/0/0", "msg-owner data p 4/1/2", "msg-owner last null 0/0/0"), got);
    }

    @Test
    public void clearRemovesPendingDispatches() throws Exception {
        MessageDispatcher.dispatch(controller, "hold");
        // Once hold is running, "pending" is queued behind it. clear removes it before the gate
        // opens, so only hold and last are recorded.
        assertTrue(holding.await(5, TimeUnit.SECONDS));
        MessageDispatcher.dispatch(controller, "pending");
        MessageDispatcher.clear();
        gate.countDown();
        MessageDispatcher.dispatch(controller, "last");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("msg-owner hold null 0/0/0", "msg-owner last null 0/0/0"), got);
    }

    @Test
    public void messageCodesAreParsedAndFormatted() {
        // The sendDataError constant yields "92011" and "#-5,x" yields "5". "92011," without the
        // leading # yields "-1", as does plain text. format turns "vad" into "#vad..,".
        assertEquals("92011", SpeechMessages.parseCode(SpeechMessages.ErrorCodes.sendDataError));
        assertEquals("5", SpeechMessages.parseCode("#-5,x"));
        assertEquals("-1", SpeechMessages.parseCode("92011,"));
        assertEquals("-1", SpeechMessages.parseCode("vad error"));
        assertEquals("#vad..,", SpeechMessages.format("vad"));
    }
}
