package com.didichuxing.tracklib;

/**
 * Gateway credentials supplied by the host.
 */
public interface ITrackerContext {
    String getAppKey();

    String getAppSecret();
}
