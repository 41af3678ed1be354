/*
 * Checks which call VersionReporter.reportVersion makes on the host's AssistantView, using a
 * dynamic proxy that records each method name with its arguments.
 */
package com.didi.map.sdk.assistant;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class VersionReporterTest {

    @Test
    public void reportVersionShowsItsTextPairOnTheHostsView() {
        List<String> shown = new ArrayList<>();
        AssistantView view = (AssistantView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AssistantView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + Arrays.toString(args));
                    // Returning null from the handler works for void methods; a primitive return
                    // type would fail on unboxing.
                    return null;
                });
        AssistantSdk.setAssistantView(view);
        try {
            VersionReporter.reportVersion();
        } finally {
            // Cleared in finally so the recording view does not stay registered for other tests.
            AssistantSdk.setAssistantView(null);
        }
        assertEquals(Collections.singletonList("showTextPair[V_INFO, v1:0.0.511.1 build_app_type:driver]"), shown);
    }
}
