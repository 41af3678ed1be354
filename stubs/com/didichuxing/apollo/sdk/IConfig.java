// Stand-in for the Apollo config view of a toggle: its params.
package com.didichuxing.apollo.sdk;

public interface IConfig {
    Object get(String key, Object defaultValue);

    <T> T getValue(String key, T defaultValue);
}
