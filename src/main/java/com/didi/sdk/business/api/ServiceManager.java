/*
 * Singleton that finds service implementations through the SPI ServiceLoader and caches the one it
 * finds.
 */
package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * 业务服务的注册表，服务实现经SPI查找。
 */
public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private volatile ConfigServiceProvider configServiceProvider;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return SPI注册的ConfigServiceProvider，没有注册时为null
     */
    public ConfigServiceProvider getConfigServiceProvider() {
        ConfigServiceProvider provider = configServiceProvider;
        // Lazy lookup without locking: concurrent first calls may each load, and the last write
        // wins. A null result leaves the field null, so the lookup repeats on later calls.
        if (provider == null) {
            provider = ServiceLoader.load(ConfigServiceProvider.class).get();
            configServiceProvider = provider;
        }
        return provider;
    }
}
