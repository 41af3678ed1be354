package com.didichuxing.tracklib;

import java.util.Map;

/**
 * Environment supplied by the host: the KOP gateway URL and the headers its calls need.
 */
public interface IEnvContext {
    String getUrlKop();

    /**
     * Must not be null; TrackerConfig copies it.
     */
    Map<String, String> getKopHeaders();
}
