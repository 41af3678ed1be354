/*
 * Non-instantiable class whose only member is a private empty constructor.
 */
package com.weltetor.speechvad.config;

public final class ConfigUtils {

    private ConfigUtils() {
    }
}
