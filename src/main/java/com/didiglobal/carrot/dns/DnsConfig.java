package com.didiglobal.carrot.dns;

/**
 * DNS settings the host hands to Carrot.
 */
public class DnsConfig {

    /**
     * Whether the app's own DNS resolution (and its interceptor) is used.
     */
    public final boolean enabled;

    public DnsConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
