package com.didi.sdk.business.config.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.msg.MsgListener;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ServiceConfigImplTest {

    /** The host's config service, registered for the test in META-INF/services. */
    public static final class HostConfigService implements ConfigServiceProvider {
        static final List<Request.Callback> requests = new ArrayList<>();

        @Override
        public void requestConfig(Request.Callback callback) {
            requests.add(callback);
        }
    }

    @Test
    public void registeredListenerForType22AsksForTheConfigAgain() throws Exception {
        MsgListener listener = ServiceLoader.load(MsgListener.class).get();
        assertTrue(listener instanceof ServiceConfigImpl);
        assertEquals(22, listener.getType());

        int before = HostConfigService.requests.size();
        listener.clearConfig("{\"city\":1}");
        assertEquals(before + 1, HostConfigService.requests.size());
        assertNull(HostConfigService.requests.get(before));
    }
}
