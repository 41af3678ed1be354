/*
 * Checks that GsonUtils.fromJson2 fills a class's fields from JSON and returns null for empty or
 * null input.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GsonUtilsTest {

    static class Action {
        String name;
        int count;
    }

    @Test
    public void parsesIntoTheClassAndGivesNullForNoJson() {
        // The extra key has no matching field and must not make parsing fail.
        Action action = GsonUtils.fromJson2("{\"name\": \"reroute\", \"count\": 2, \"extra\": true}", Action.class);
        assertEquals("reroute", action.name);
        assertEquals(2, action.count);
        assertNull(GsonUtils.fromJson2("", Action.class));
        assertNull(GsonUtils.fromJson2(null, Action.class));
    }
}
