/*
 * Feature switch whose default reports enabled unless an implementer overrides it.
 */
package com.didi.map.lib.feature;

public interface Toggle {
    default boolean isEnabled() {
        return true;
    }
}
