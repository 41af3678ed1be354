/*
 * Lazily creates and caches one instance per service class. On the common path the map is read
 * without a lock. On a miss, the map itself is locked and checked again, so concurrent first
 * requests build only one instance.
 */
package com.kf.universal.base.service;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance per service class, made on first request through its no-argument constructor,
 * private ones included.
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            synchronized (services) {
                service = services.get(clazz);
                if (service == null) {
                    try {
                        Constructor<T> constructor = clazz.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        service = constructor.newInstance();
                    } catch (Exception e) {
                        // Any construction failure, such as a missing no-argument constructor,
                        // surfaces as IllegalStateException and nothing is cached, so a later call
                        // tries again.
                        throw new IllegalStateException("cannot create service " + clazz.getName(), e);
                    }
                    services.put(clazz, service);
                }
            }
        }
        return (T) service;
    }
}
