// Stand-in for the foundation run-time provider loader (same lookup as spi.ServiceLoader: META-INF/services).
package com.didichuxing.foundation.duhffreneiydntnerhiettmqmoxdu;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class duhffreneiydntnerhietkakybqtdx_2<T> {

    private final Class<T> type;

    private duhffreneiydntnerhietkakybqtdx_2(Class<T> type) {
        this.type = type;
    }

    public static <T> duhffreneiydntnerhietkakybqtdx_2<T> duhffreneiydntnerhietkakybqtdx(Class<T> type) {
        return new duhffreneiydntnerhietkakybqtdx_2<>(type);
    }

    /**
     * The first provider registered for the type, or null when none is.
     */
    public T duhffreneiydntnerhietkakybqtdx() {
        return ServiceLoader.load(type).get();
    }
}
