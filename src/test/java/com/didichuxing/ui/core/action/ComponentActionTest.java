/*
 * Checks that NavigationBarAction, BottomBarAction and ComponentAction each call the given
 * UIComponent with their own JSON and the click callback they receive. The component records both
 * arguments in updates, so the expected list holds pairs in call order.
 */
package com.didichuxing.ui.core.action;

import static org.junit.Assert.assertEquals;

import com.didichuxing.ui.core.UIComponent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentActionTest {

    private final List<Object> updates = new ArrayList<>();
    private final UIComponent component = (json, callback) -> {
        updates.add(json);
        updates.add(callback);
    };
    private final UIComponent.UIClickCallback click = clickId -> {
    };

    @Test
    public void eachActionUpdatesTheComponentWithItsJsonAndTheCallback() throws Exception {
        JSONObject nav = new JSONObject("{\"title\":\"接单\"}");
        JSONObject bottom = new JSONObject("{\"button\":\"出车\"}");

        new NavigationBarAction(nav).execute(component, click);
        new BottomBarAction(bottom).execute(component, null);
        new ComponentAction(null).execute(component, click);
        // A null component gets no call. The expected list ends with the null JSON and the click
        // callback from the line above, and nothing comes from this line.
        new ComponentAction(nav).execute(null, click);

        assertEquals(Arrays.asList(nav, click, bottom, null, null, click), updates);
    }
}
