// Stand-in for the foundation SPI loader: finds providers through java.util.ServiceLoader and META-INF/services.
package com.didichuxing.foundation.spi;

import java.util.Iterator;

public final class ServiceLoader<S> {

    private final Class<S> type;

    private ServiceLoader(Class<S> type) {
        this.type = type;
    }

    public static <S> ServiceLoader<S> load(Class<S> type) {
        return new ServiceLoader<>(type);
    }

    /**
     * The first provider registered in META-INF/services/&lt;type name&gt;, or null when none is.
     */
    public S get() {
        ClassLoader loader = type.getClassLoader();
        if (loader == null) {
            loader = Thread.currentThread().getContextClassLoader();
        }
        Iterator<S> it = java.util.ServiceLoader.load(type, loader).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
