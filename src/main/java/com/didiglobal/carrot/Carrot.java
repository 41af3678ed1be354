/*
 * Initializes the bridge stack exactly once from a host-supplied context and settings. init stores
 * the host and sets up the network and bridge singletons. It then builds a RabbitConfig from the
 * host's tracker, user info, DNS config and bridge settings plus three bridge implementations
 * created at class load. It passes that config to Rabbit.init and then starts DNS. getContext
 * returns null until init has run.
 */
package com.didiglobal.carrot;

import android.content.Context;

import com.didiglobal.carrot.dns.DnsInterceptor;
import com.didiglobal.carrot.dns.DnsManager;
import com.didiglobal.carrot.util.DeviceInfo;
import com.didiglobal.carrot.util.Logger;
import com.didiglobal.carrot.host.HostBridgeImpl;
import com.didiglobal.carrot.sdk.BridgeSetup;
import com.didiglobal.carrot.sdk.SdkBridgeImpl;
import com.didiglobal.carrot.network.NetworkBridgeImpl;
import com.didiglobal.rabbit.bridge.HostBridge;
import com.didiglobal.rabbit.bridge.NetworkBridge;
import com.didiglobal.rabbit.bridge.RabbitConfig;
import com.didiglobal.rabbit.bridge.SdkBridge;
import com.didiglobal.rabbit.core.Rabbit;

public class Carrot {

    private static final String LOG_TAG = "Carrot";

    private static CarrotHost host;

    private static final SdkBridge sdkBridge = new SdkBridgeImpl();
    private static final NetworkBridge networkBridge = new NetworkBridgeImpl();
    private static final HostBridge hostBridge = new HostBridgeImpl();

    public static synchronized void init(final CarrotHost host) {
        // A second call throws even with the same host. Because init is synchronized, two
        // concurrent calls cannot both pass this check.
        if (Carrot.host != null) {
            throw new RuntimeException("Carrot 不能重复初始化！");
        }

        // The host is stored before any later step runs, so if a later step throws, init cannot be
        // retried.
        Carrot.host = host;

        final Context context = host.getContext();

        NetworkBridgeImpl.init(context);
        BridgeSetup.setup();

        final RabbitConfig.Builder builder = new RabbitConfig.Builder()
                .sdkBridge(sdkBridge)
                .dnsResolver(DnsManager.create(context, host.getDnsConfig()))
                .dnsInterceptor(DnsManager.isEnabled() ? new DnsInterceptor() : null)
                .bridgeSettings(host.getBridgeSettings())
                .userInfo(host.getUserInfo())
                .networkBridge(networkBridge)
                .hostBridge(hostBridge)
                .tracker(host.getTracker())
                .deviceInfo(DeviceInfo.get(context));

        Logger.log(LOG_TAG, "rabbit.init:::");
        Rabbit.init(builder.build());

        // DNS starts only after Rabbit.init has returned with the built config.
        DnsManager.start();
    }

    public static Context getContext() {
        return host == null ? null : host.getContext();
    }
}
