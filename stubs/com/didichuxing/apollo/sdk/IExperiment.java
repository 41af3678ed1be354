// Stand-in for the Apollo experiment view of a toggle: its params and hit group.
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    String getHitGroup();
}
