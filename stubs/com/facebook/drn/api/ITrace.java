// Stand-in for the DRN engine's trace hook: the host answers toggles/experiments and records events through it.
package com.facebook.drn.api;

import java.util.Map;

public interface ITrace {
    int getApolloExperimentIntValue(String toggleKey, String paramKey, int defaultExperimentValue);

    String getApolloExperimentStringValue(String toggleKey, String paramKey, String defaultExperimentValue);

    boolean getApolloStatus(String key, boolean defaultStatus);

    String hitGroup(String toggleKey);

    void trace(String eventId, Map<String, Object> attrs);
}
