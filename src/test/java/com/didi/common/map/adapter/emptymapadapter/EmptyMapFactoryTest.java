/*
 * Checks that the service loader returns the empty-map factory as the MapFactory, and that a map
 * built from it ignores camera changes. A zoom-15 move and a 300 ms animation are issued, and the
 * animation is stopped. The main looper is then drained. The camera still has a null target and
 * zoom 0, and the finish callback never ran.
 */
package com.didi.common.map.adapter.emptymapadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.Map;
import com.didi.common.map.MapFactory;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmptyMapFactoryTest {

    @Test
    public void loaderFindsTheEmptyVendorWhoseMapStaysAtZero() {
        MapFactory factory = ServiceLoader.load(MapFactory.class).get();
        assertTrue(factory instanceof EmptyMapFactory);
        assertEquals(MapVendor.EMPTY_MAP, factory.getMapVendor());

        Map map = new Map(factory.createMap(RuntimeEnvironment.getApplication(), true));
        List<String> finished = new ArrayList<>();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9042, 116.4074), 15f));
        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(31.2304, 121.4737)), 300, () -> finished.add("finish"));
        map.stopAnimation();
        // Runs all work posted to the main looper, so a finish callback queued by the animation
        // would have reached the list before the checks.
        ShadowLooper.idleMainLooper();

        CameraPosition position = map.getCameraPosition();
        assertNull(position.target);
        assertEquals(0f, position.zoom, 0f);
        assertTrue(finished.isEmpty());
    }
}
