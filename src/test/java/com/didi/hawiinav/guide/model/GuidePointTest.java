/*
 * Checks that GuidePoint's copy constructor carries over label, kind and index.
 */
package com.didi.hawiinav.guide.model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GuidePointTest {

    @Test
    public void copyKeepsLabelKindAndIndex() {
        GuidePoint point = new GuidePoint();
        point.label = "via";
        point.kind = 3;
        point.index = 42;

        // Only these three fields are set on the source, and each is read back from the copy.
        GuidePoint copy = new GuidePoint(point);

        assertEquals("via", copy.label);
        assertEquals(3, copy.kind);
        assertEquals(42, copy.index);
    }
}
