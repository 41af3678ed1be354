/*
 * Static DNS state for the Resolver handed to Rabbit. create stores the config and returns a
 * resolver. start then turns caching on, but only when the config is enabled. Before start runs,
 * or while DNS is disabled, every lookup goes straight to InetAddress. After that, the first
 * result for each host is cached with no expiry.
 */
package com.didiglobal.carrot.dns;

import android.content.Context;

import com.didiglobal.carrot.util.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App DNS resolution handed to Rabbit. Lookups are cached once DNS is started.
 */
public class DnsManager {

    private static final String LOG_TAG = "DnsManager";

    private static DnsConfig config;
    private static volatile boolean started;
    private static final Map<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

    public static Resolver create(Context context, DnsConfig dnsConfig) {
        config = dnsConfig;
        return new Resolver();
    }

    public static boolean isEnabled() {
        return config != null && config.enabled;
    }

    public static void start() {
        started = isEnabled();
        Logger.log(LOG_TAG, "dns start, enabled = " + started);
    }

    public static class Resolver {

        public List<InetAddress> lookup(String host) throws UnknownHostException {
            // Example: with an enabled config and start called, a second lookup of the same host
            // returns the cached list without resolving again.
            List<InetAddress> cached = started ? cache.get(host) : null;
            if (cached != null) {
                return cached;
            }
            // A failed resolution throws UnknownHostException and caches nothing.
            List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(host));
            if (started) {
                cache.put(host, addresses);
            }
            return addresses;
        }
    }
}
