/*
 * Abstract contract that an app implements to give Carrot its context, tracker, user info and DNS
 * config. Bridge settings default to BridgeSettings.DEFAULT unless a subclass overrides
 * getBridgeSettings.
 */
package com.didiglobal.carrot;

import android.content.Context;

import com.didiglobal.carrot.dns.DnsConfig;
import com.didiglobal.rabbit.bridge.BridgeSettings;
import com.didiglobal.rabbit.bridge.Tracker;
import com.didiglobal.rabbit.bridge.UserInfo;

public abstract class CarrotHost {
    public abstract Context getContext();

    public abstract Tracker getTracker();

    public abstract UserInfo getUserInfo();

    public abstract DnsConfig getDnsConfig();

    /**
     * 允许子类覆盖此方法，前提是对 Bridge 的行为了解，且有更好的策略
     */
    public BridgeSettings getBridgeSettings() {
        return BridgeSettings.DEFAULT;
    }
}
