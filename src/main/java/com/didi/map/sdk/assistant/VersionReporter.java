/*
 * Pushes a fixed version and build-type text pair to the assistant view under the tag "V_INFO".
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.AssistantSdk;

public class VersionReporter {

    public static void reportVersion() {
        AssistantSdk.getAssistantView().showTextPair("V_INFO","v1:0.0.511.1 build_app_type:driver");
    }

}
