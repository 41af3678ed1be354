/*
 * Tests Carrot.init, which takes a CarrotHost and hands its tracker, its user info, a DeviceInfo
 * and its DNS parts to Rabbit's config, and then starts DNS. Carrot keeps the host in a static
 * field and refuses a second init, so forgetHost clears that field by reflection before and after
 * each test. Host returns the Robolectric application, fixed tracker and user info objects, and a
 * DnsConfig built from its flag. The flag decides whether Rabbit gets a DnsInterceptor, while a
 * DnsManager.Resolver is set in both cases.
 */
package com.didiglobal.carrot;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didiglobal.carrot.dns.DnsConfig;
import com.didiglobal.carrot.dns.DnsInterceptor;
import com.didiglobal.carrot.dns.DnsManager;
import com.didiglobal.carrot.util.DeviceInfo;
import com.didiglobal.rabbit.bridge.BridgeSettings;
import com.didiglobal.rabbit.bridge.RabbitConfig;
import com.didiglobal.rabbit.bridge.Tracker;
import com.didiglobal.rabbit.bridge.UserInfo;
import com.didiglobal.rabbit.core.Rabbit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CarrotTest {

    /** The caller's part: the app's context, tracker, user and DNS settings. */
    static class Host extends CarrotHost {
        /**
         * The tracker and user info are held as fields, so the test can check that Rabbit received
         * these exact objects.
         */
        final Tracker tracker = new Tracker() {
        };
        final UserInfo userInfo = new UserInfo() {
        };
        final boolean dns;

        Host(boolean dns) {
            this.dns = dns;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public Tracker getTracker() {
            return tracker;
        }

        @Override
        public UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public DnsConfig getDnsConfig() {
            // Each call builds a new DnsConfig from the flag given to the constructor.
            return new DnsConfig(dns);
        }
    }

    /** Carrot is set up once a process; each test starts from before its init. */
    @Before
    @After
    public void forgetHost() throws Exception {
        Field host = Carrot.class.getDeclaredField("host");
        host.setAccessible(true);
        host.set(null, null);
    }

    @Test
    public void initHandsTheHostPartsToRabbitThenStartsDnsAndRefusesASecondInit() {
        // Before init there is no host, so there is no context.
        assertNull(Carrot.getContext());
        Host host = new Host(true);
        Carrot.init(host);

        assertSame(host.getContext(), Carrot.getContext());
        RabbitConfig config = Rabbit.getConfig();
        assertSame(host.tracker, config.tracker);
        assertSame(host.userInfo, config.userInfo);
        assertSame(BridgeSettings.DEFAULT, config.bridgeSettings);
        assertTrue(config.dnsResolver instanceof DnsManager.Resolver);
        assertTrue(config.dnsInterceptor instanceof DnsInterceptor);
        assertEquals(host.getContext().getPackageName(), ((DeviceInfo) config.deviceInfo).packageName);
        // Log items are flattened to "tag: msg" strings so their order can be checked: the
        // rabbit.init line must come before the DNS start line.
        List<String> logs = ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
        int rabbitInit = logs.indexOf("Carrot: rabbit.init:::");
        assertTrue(rabbitInit >= 0);
        assertTrue(logs.indexOf("DnsManager: dns start, enabled = true") > rabbitInit);

        // A second init throws, and Rabbit keeps the very same config object.
        assertThrows(RuntimeException.class, () -> Carrot.init(new Host(true)));
        assertSame(config, Rabbit.getConfig());
    }

    @Test
    public void dnsDisabledGivesNoInterceptor() {
        Carrot.init(new Host(false));
        RabbitConfig config = Rabbit.getConfig();
        assertTrue(config.dnsResolver instanceof DnsManager.Resolver);
        // With DNS off the resolver is still set, but the interceptor is null.
        assertNull(config.dnsInterceptor);
    }
}
