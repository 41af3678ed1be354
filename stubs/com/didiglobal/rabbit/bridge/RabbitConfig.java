// Stand-in for the Rabbit network SDK's configuration: holds the values its Builder was given that are read back (the bridges are not).
package com.didiglobal.rabbit.bridge;

public final class RabbitConfig {

    public final Object dnsResolver;
    public final Object dnsInterceptor;
    public final BridgeSettings bridgeSettings;
    public final UserInfo userInfo;
    public final Tracker tracker;
    public final Object deviceInfo;

    private RabbitConfig(Builder b) {
        dnsResolver = b.dnsResolver;
        dnsInterceptor = b.dnsInterceptor;
        bridgeSettings = b.bridgeSettings;
        userInfo = b.userInfo;
        tracker = b.tracker;
        deviceInfo = b.deviceInfo;
    }

    public static class Builder {
        private Object dnsResolver;
        private Object dnsInterceptor;
        private BridgeSettings bridgeSettings;
        private UserInfo userInfo;
        private Tracker tracker;
        private Object deviceInfo;

        public Builder() {
        }

        /**
         * In this stub sdkBridge, networkBridge and hostBridge each ignore their argument, so the
         * built config holds no bridge, unlike the Rabbit SDK, which reaches the host through its
         * bridges.
         */
        public Builder sdkBridge(SdkBridge sdkBridge) {
            return this;
        }

        public Builder dnsResolver(Object dnsResolver) {
            this.dnsResolver = dnsResolver;
            return this;
        }

        public Builder dnsInterceptor(Object dnsInterceptor) {
            this.dnsInterceptor = dnsInterceptor;
            return this;
        }

        public Builder bridgeSettings(BridgeSettings bridgeSettings) {
            this.bridgeSettings = bridgeSettings;
            return this;
        }

        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder networkBridge(NetworkBridge networkBridge) {
            return this;
        }

        public Builder hostBridge(HostBridge hostBridge) {
            return this;
        }

        public Builder tracker(Tracker tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder deviceInfo(Object deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public RabbitConfig build() {
            return new RabbitConfig(this);
        }
    }
}
