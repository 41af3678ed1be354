/*
 * Checks GuideEvent's equals and its toll description. Equality covers mode, tag, guide text and
 * the item lists, and items are matched by label.
 */
package com.didi.hawiinav.guide.model;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class GuideEventTest {

    /**
     * These items are shared, so the first test compares the same objects in both events.
     */
    private final GuideItem left = item("L");
    private final GuideItem right = item("R");

    @Test
    public void equalsComparesModeTagTextsAndItemLabels() {
        GuideEvent a = event(left, right);
        assertEquals(a, event(left, right));

        GuideEvent b = event(left, right);
        b.mode = 2;
        assertNotEquals(a, b);
        b = event(left, right);
        b.tag = "other";
        assertNotEquals(a, b);
        b = event(left, right);
        b.guideText = GuideEvent.TURN_LEFT;
        assertNotEquals(a, b);
        // A different label, a shorter list and a null element each break equality.
        assertNotEquals(a, event(left, item("X")));
        assertNotEquals(a, event(left));
        assertNotEquals(a, event(left, null));

        // a missing item list is not compared
        b = event(left, right);
        b.guideItems = null;
        assertEquals(a, b);
        // extraItems are compared as well: a different second label breaks equality.
        a.extraItems = new ArrayList<>(Arrays.asList(left, right));
        b.extraItems = new ArrayList<>(Arrays.asList(left, item("Y")));
        assertNotEquals(a, b);
    }

    @Test
    public void eventsBuiltApartCompareTheirItemsByLabel() {
        // The items here are separate objects, so equality rests on their labels, not on identity.
        assertEquals(event(item("L"), item("R")), event(item("L"), item("R")));
        assertNotEquals(event(item("L"), item("R")), event(item("L"), item("X")));
    }

    @Test
    public void tollTypeSetsItsDescription() {
        GuideEvent event = new GuideEvent();
        event.setTollType(GuideEvent.TOLL_FULL);
        assertEquals("全路段收费", event.tollDescription);
        event.setTollType(GuideEvent.TOLL_PARTIAL);
        assertEquals("部分路段收费", event.tollDescription);
        // A type matching neither constant is stored as given, with an empty description.
        event.setTollType(5);
        assertEquals(5, event.tollType);
        assertEquals("", event.tollDescription);
    }

    private static GuideEvent event(GuideItem... items) {
        GuideEvent event = new GuideEvent();
        event.mode = 1;
        event.tag = "t";
        event.guideText = GuideEvent.TURN_RIGHT;
        event.guideItems = new ArrayList<>(Arrays.asList(items));
        return event;
    }

    private static GuideItem item(String label) {
        GuideItem item = new GuideItem();
        item.label = label;
        return item;
    }
}
