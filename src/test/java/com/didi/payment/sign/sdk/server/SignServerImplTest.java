/*
 * Sends SignServerImpl's requests through a PayServerRelay in front of a PayServerStub. Each test
 * can then check both the callback's answer and the exact path, headers and JSON body that were
 * posted. Reply captures each answer and also checks that it was delivered on the main thread.
 */
package com.didi.payment.sign.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.didi.payment.base.utils.ServerConfig;
import com.didi.payment.sign.sdk.open.constant.SignStatusCodes;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didi.payment.stub.PayServerStub;
import com.didi.sdk.business.api.CityServiceProvider;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SignServerImplTest {

    /** Waits for the one answer of a call, which must come on the main thread. */
    static final class Reply<T> implements RpcService.Callback<T> {
        volatile T value;
        volatile IOException error;
        /**
         * Stays null until either callback runs, which ends the wait in await; it is true only
         * when the answer ran on the main looper.
         */
        volatile Boolean onMain;

        public void onSuccess(T v) {
            value = v;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailure(IOException e) {
            error = e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        Reply<T> await() throws InterruptedException {
            // Waits up to 10 seconds. Each round runs what is queued on the main looper, where
            // answers are delivered, then sleeps 5 ms to give the request time to complete.
            for (long end = System.currentTimeMillis() + 10_000; onMain == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            // Fails on a timeout as well as on an answer delivered off the main thread.
            assertTrue("no answer on the main thread", Boolean.TRUE.equals(onMain));
            return this;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final PayServerStub stub = new PayServerStub();
    private PayServerRelay relay;

    @Before
    public void setUp() throws IOException {
        stub.start();
        relay = new PayServerRelay(stub.url());
        // The relay's URL is stored as the server URL, so every request is recorded by the relay
        // before it reaches the stub.
        setServerUrl(relay.start());
        CityServiceProvider.getInstance().setCityId(17);
    }

    @After
    public void tearDown() {
        relay.stop();
        stub.stop();
        // The city id is held by a shared provider instance, so it is reset for later tests.
        CityServiceProvider.getInstance().setCityId(0);
    }

    private void setServerUrl(String url) {
        context.getSharedPreferences(ServerConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerConfig.KEY_SERVER_URL, url).commit();
    }

    /**
     * Checks that the i-th recorded request went to the given path under /web_wallet/passenger/
     * and returns its body; for example, sent(1, "withholdPollingQuery") reads the second request.
     */
    private JsonObject sent(int i, String path) {
        assertEquals("/web_wallet/passenger/" + path, relay.requests.get(i).path());
        return relay.requests.get(i).body();
    }

    @Test
    public void requestSignPostsParamsWithHeadersAndGetsServerAnswer() throws Exception {
        Reply<SignResult> reply = new Reply<>();
        // With the fourth and fifth arguments left empty and null, neither return_url nor
        // callback_params is posted.
        new SignServerImpl(context).requestSign(SignStatusCodes.codeWechatSign, 2, "wx-app", "", null, reply);
        SignResult result = reply.await().value;

        assertEquals(PayServerStub.ERRNO_NOT_SIGNED, result.errno);
        assertEquals(SignStatusCodes.codeWechatSign, result.channel_id);
        // City 17 from setUp is sent both as a city_id header and, as a number, in the body.
        assertEquals("17", relay.requests.get(0).headers().getFirst("city_id"));
        JsonObject body = sent(0, "withholdSign");
        assertEquals("android", body.get("os").getAsString());
        assertEquals(17, body.get("city_id").getAsInt());
        assertEquals(2, body.get("bind_type").getAsInt());
        assertEquals("wx-app", body.get("sign_channel_appid").getAsString());
        assertEquals(1, body.get("sign_scene").getAsInt());
        assertFalse(body.has("return_url"));
        assertFalse(body.has("callback_params"));
    }

    @Test
    public void cancelPollAndQuerySendOnlyTheKeysTheirArgumentsCallFor() throws Exception {
        // One SignServerImpl serves all three calls, and the relay's list keeps their order, so
        // the bodies are read at indexes 0, 1 and 2.
        SignServerImpl server = new SignServerImpl(context);
        Reply<SignCancelResult> cancel = new Reply<>();
        server.cancelSign(SignStatusCodes.codeWechatBind, 0, cancel);
        assertEquals(SignStatusCodes.codeWechatBind, cancel.await().value.channel_id);
        JsonObject body = sent(0, "withholdCancel");
        assertFalse(body.has("action_type"));
        assertFalse(body.has("sign_scene"));

        Reply<SignStatus> poll = new Reply<>();
        server.pollSignStatus(SignStatusCodes.codeWechatSign, 0, 3, poll);
        assertEquals(SignStatus.STATUS_NOT_SIGNED, poll.await().value.sign_status);
        body = sent(1, "withholdPollingQuery");
        // The poll sends its own 0 and 3 as polling_times and action_type, and adds sign_scene 1,
        // which the cancel request left out.
        assertEquals(0, body.get("polling_times").getAsInt());
        assertEquals(3, body.get("action_type").getAsInt());
        assertEquals(1, body.get("sign_scene").getAsInt());

        Reply<SignStatus> query = new Reply<>();
        server.querySignStatus(query);
        assertEquals(SignStatus.STATUS_NOT_SIGNED, query.await().value.sign_status);
        body = sent(2, "withholdSignInfo");
        assertFalse(body.has("channel_id"));
        assertEquals("android", body.get("os").getAsString());
    }

    @Test
    public void unreachableServerGivesFailure() throws Exception {
        // The socket only reserves a free port and closes at once, so the stored URL points at a
        // port with no listener and the call fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            setServerUrl("http://127.0.0.1:" + socket.getLocalPort());
        }
        Reply<SignStatus> reply = new Reply<>();
        new SignServerImpl(context).querySignStatus(reply);
        assertNotNull(reply.await().error);
    }
}
