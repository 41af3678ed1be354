// Stand-in for the Rabbit network SDK's configuration: holds each value its Builder was given.
package com.didiglobal.rabbit.bridge;

public final class RabbitConfig {

    public final SdkBridge sdkBridge;
    public final Object dnsResolver;
    public final Object dnsInterceptor;
    public final BridgeSettings bridgeSettings;
    public final UserInfo userInfo;
    public final NetworkBridge networkBridge;
    public final HostBridge hostBridge;
    public final Tracker tracker;
    public final Object deviceInfo;

    private RabbitConfig(Builder b) {
        sdkBridge = b.sdkBridge;
        dnsResolver = b.dnsResolver;
        dnsInterceptor = b.dnsInterceptor;
        bridgeSettings = b.bridgeSettings;
        userInfo = b.userInfo;
        networkBridge = b.networkBridge;
        hostBridge = b.hostBridge;
        tracker = b.tracker;
        deviceInfo = b.deviceInfo;
    }

    public static class Builder {
        private SdkBridge sdkBridge;
        private Object dnsResolver;
        private Object dnsInterceptor;
        private BridgeSettings bridgeSettings;
        private UserInfo userInfo;
        private NetworkBridge networkBridge;
        private HostBridge hostBridge;
        private Tracker tracker;
        private Object deviceInfo;

        public Builder() {
        }

        public Builder sdkBridge(SdkBridge sdkBridge) {
            this.sdkBridge = sdkBridge;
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
            this.networkBridge = networkBridge;
            return this;
        }

        public Builder hostBridge(HostBridge hostBridge) {
            this.hostBridge = hostBridge;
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
