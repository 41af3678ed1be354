/*
 * Drives ServiceBridge through a bound terminal transaction service, and also checks SdkConfig's
 * device-id, status and block-size rules. startSession fills the bridge's static session fields
 * and then binds. Robolectric calls onServiceConnected at once, so connecting starts the
 * transaction and links a death recipient. Results come back as JSON through the service callback,
 * which records them in calls. ServiceBridge and SdkConfig hold static state, so tearDown
 * disconnects the bridge and resets SdkConfig after each test.
 */
package com.veltefen.idocr.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;

import com.ums.tss.mastercontrol.TransactionServiceBinder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeTest {

    /**
     * The component named by the bind intent, which Robolectric answers with the test binder.
     */
    private static final ComponentName TERMINAL = new ComponentName("com.ums.tss.mastercontrol", "TransactionService");

    /**
     * An ordered record of start calls and callback results: entry 0 is the start and entry 1 is
     * the first result.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Death recipients linked on the binder, kept so that a test can fire binderDied by hand.
     */
    private final List<IBinder.DeathRecipient> linked = new ArrayList<>();

    /** The terminal's base info provider. */
    public static class BaseInfoProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            cursor.addRow(new Object[]{"{\"sn\":\"A1\",\"Location\":{\"lat\":30.1}}"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Strips the "callback " prefix from a recorded entry and parses the rest as JSON.
     */
    private JSONObject callbackResult(int index) throws Exception {
        return new JSONObject(calls.get(index).substring("callback ".length()));
    }

    private void startSession() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity, app name, transaction id and result JSON must be set before binding,
        // because connecting starts the transaction with them.
        ServiceBridge.setActivity(activity);
        ServiceBridge.setAppName("driver");
        ServiceBridge.setTransId("t-1");
        ServiceBridge.setResultJson(new JSONObject().put("amount", 5));
        ServiceBridge.setServiceCallback(result -> calls.add("callback " + result));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Makes bindService call onServiceConnected synchronously, so the start call has already
        // happened when startSession returns.
        app.setBindServiceCallsOnServiceConnectedDirectly(true);
        app.setComponentNameAndServiceForBindService(TERMINAL, new TransactionServiceBinder() {
            @Override
            public String startTransaction(String appName, String transId, String json) {
                calls.add("start " + appName + " " + transId + " " + json);
                // Hands on to the base binder after recording, so its answer still drives the
                // bridge.
                return super.startTransaction(appName, transId, json);
            }

            @Override
            public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
                linked.add(recipient);
            }

            @Override
            public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
                return linked.remove(recipient);
            }
        });
        activity.getApplicationContext().bindService(new Intent().setComponent(TERMINAL),
                ServiceBridge.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @After
    public void tearDown() {
        // Disconnecting clears the bridge's connection state between tests. The SdkConfig fields
        // below are static and would otherwise carry over.
        ServiceBridge.serviceConnection.onServiceDisconnected(TERMINAL);
        SdkConfig.appContext = null;
        SdkConfig.cachedDeviceId = null;
        SdkConfig.statusCode = SdkConfig.blockSize = 0;
        SdkConfig.isTimerRunning = false;
    }

    @Test
    public void connectedSessionStartsTheTransactionAndEndsWithItsFirstResult() throws Exception {
        startSession();
        assertEquals(Arrays.asList("start driver t-1 {\"amount\":5}"), calls);
        assertEquals(Arrays.asList(ServiceBridge.deathRecipient), linked);

        // Running the posted main-thread work delivers the transaction's answer,
        // RESULT_NO_TERMINAL from the base binder, as the first result. After that the remote
        // service is null and the connection is unbound.
        ShadowLooper.idleMainLooper();

        assertEquals(TransactionServiceBinder.RESULT_NO_TERMINAL, callbackResult(1).getInt("resultCode"));
        assertNull(ServiceBridge.getRemoteService());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
                .contains(ServiceBridge.serviceConnection));
    }

    @Test
    public void deadTerminalGivesResultMinus3AndClearsTheSession() throws Exception {
        startSession();
        // Simulates the terminal process dying. The bridge unlinks its recipient, reports -3 with
        // the transaction id, and clears the service, the callback and the activity.
        linked.get(0).binderDied();

        assertTrue(linked.isEmpty());
        assertEquals("t-1", callbackResult(1).getString("transId"));
        assertEquals(-3, callbackResult(1).getInt("resultCode"));
        assertNull(ServiceBridge.getRemoteService());
        assertNull(ServiceBridge.getServiceCallback());
        assertNull(ServiceBridge.getActivity());
    }

    @Test
    public void baseSysInfoDropsTheLocation() {
        // With no provider for the authority the result is null. Once a provider is registered,
        // only the sn key is kept and Location is removed.
        assertNull(ServiceBridge.getBaseSysInfo(RuntimeEnvironment.getApplication()));
        Robolectric.buildContentProvider(BaseInfoProvider.class).create("com.ums.tss.mastercontrol.call");
        assertEquals("{\"sn\":\"A1\"}", ServiceBridge.getBaseSysInfo(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void sdkConfigHashesTheDeviceIdAndChecksStatusAndBlockSize() {
        // Without an app context, the hashed id is a fixed run of 32 F's. Once ANDROID_ID is set,
        // it comes back as 32 upper-case hex digits.
        assertEquals("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF", SdkConfig.getHashedDeviceId());
        SdkConfig.appContext = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(SdkConfig.appContext.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertEquals("900150983CD24FB0D6963F7D28E17F72", SdkConfig.getHashedDeviceId());

        // A status of 0 or -13010 counts as OK, while -1 does not.
        assertTrue(SdkConfig.isStatusOk());
        SdkConfig.statusCode = -13010;
        assertTrue(SdkConfig.isStatusOk());
        SdkConfig.statusCode = -1;
        assertFalse(SdkConfig.isStatusOk());
        // An unset block size reads as 8. A size that has been set is returned unless the timer is
        // running, in which case 8 is returned again.
        assertEquals(8, SdkConfig.getBlockSize());
        SdkConfig.blockSize = 16;
        assertEquals(16, SdkConfig.getBlockSize());
        SdkConfig.isTimerRunning = true;
        assertEquals(8, SdkConfig.getBlockSize());
    }
}
