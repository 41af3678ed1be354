/*
 * Registers, through the SPI ServiceProvider annotation, a MsgListener of type 22 whose
 * clearConfig ignores its argument and asks the config service provider to request configuration
 * with null.
 */
package com.didi.sdk.business.config.impl;

import com.didi.sdk.business.api.ServiceManager;
import com.didi.sdk.business.api.msg.MsgListener;

@com.didichuxing.foundation.spi.annotation.ServiceProvider(value = MsgListener.class)
public final class ServiceConfigImpl implements MsgListener {

    @Override
    public int getType() {
        return 22;
    }

    @Override
    public void clearConfig(String busConfig) throws Exception {
        ServiceManager.getInstance()
                .getConfigServiceProvider().requestConfig(null);
    }
}
