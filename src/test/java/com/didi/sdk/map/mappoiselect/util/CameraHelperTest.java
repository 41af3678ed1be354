/*
 * Tests the mappoiselect CameraHelper against a Map on a plain stub renderer; each test starts at
 * (0,0), zoom 13. One test checks the target and zoom left by both moveCamera forms, and that a
 * null map or point leaves the camera alone. The other checks checkMarkerArrival: after its delay
 * on the main looper, a marker's animation-finished notice tells the DepartureController of
 * arrival only while a check is pending and the camera is near the departure POI.
 */
package com.didi.sdk.map.mappoiselect.util;

import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.adapter.stubmap.StubMapDelegate;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.departure.core.DepartureController;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraHelperTest {

    private static final LatLng DEPARTURE = new LatLng(22.5431, 114.0579);

    private Map map;

    @Before
    public void setUp() {
        map = new Map(new StubMapDelegate());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 13));
    }

    @Test
    public void movesTheCameraToThePoint() {
        // The two-argument form keeps the current zoom of 13.
        CameraHelper.moveCamera(map, DEPARTURE);
        assertCamera(DEPARTURE, 13);

        LatLng next = new LatLng(23.1291, 113.2644);
        // Flags false, true set zoom 18. Flags true, false then leave it at 18.
        CameraHelper.moveCamera(map, next, false, true);
        assertCamera(next, 18);
        CameraHelper.moveCamera(map, DEPARTURE, true, false);
        assertCamera(DEPARTURE, 18);

        // A null point or a null map leaves the camera at DEPARTURE, zoom 18.
        CameraHelper.moveCamera(map, null, false, false);
        CameraHelper.moveCamera(null, next);
        assertCamera(DEPARTURE, 18);
    }

    @Test
    public void controllerIsToldAfterTheDelayWhenTheCameraIsNearTheDeparture() {
        HpDepartureMarker marker = new HpDepartureMarker();
        Controller controller = new Controller();
        // A camera 0.000005 degrees of latitude off the departure still counts as near.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(DEPARTURE.latitude + 0.000005, DEPARTURE.longitude)));

        CameraHelper.checkMarkerArrival(map, marker, controller, 200);
        // A finish notice before the 200 ms delay has run is ignored.
        marker.notifyAnimationFinish();
        assertEquals(0, controller.arrived);
        // After the main looper runs for 200 ms, the next finish notice counts as one arrival.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        marker.notifyAnimationFinish();
        assertEquals(1, controller.arrived);

        // A controller with no check pending gets no arrival. With the check pending again, a
        // camera 0.0001 degrees of longitude away also gets none, so the count stays 1.
        controller.pending = false;
        arrival(marker, controller);
        controller.pending = true;
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(DEPARTURE.latitude, DEPARTURE.longitude + 0.0001)));
        arrival(marker, controller);
        assertEquals(1, controller.arrived);
    }

    /**
     * Even with a 0 ms delay, the task is posted. idle() must run it before the finish notice is
     * sent.
     */
    private void arrival(HpDepartureMarker marker, Controller controller) {
        CameraHelper.checkMarkerArrival(map, marker, controller, 0);
        shadowOf(Looper.getMainLooper()).idle();
        marker.notifyAnimationFinish();
    }

    private void assertCamera(LatLng target, float zoom) {
        assertEquals(target, map.getCameraPosition().target);
        assertEquals(zoom, map.getCameraPosition().zoom, 0f);
    }

    /**
     * The departure POI is always at DEPARTURE. pending is what isCheckPending returns, and
     * arrived counts onMarkerArrived calls.
     */
    private static class Controller implements DepartureController {
        boolean pending = true;
        int arrived;

        @Override
        public RpcPoi getDeparturePoi() {
            RpcPoi poi = new RpcPoi();
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.lat = DEPARTURE.latitude;
            poi.base_info.lng = DEPARTURE.longitude;
            return poi;
        }

        @Override
        public boolean isCheckPending() {
            return pending;
        }

        @Override
        public void onMarkerArrived() {
            arrived++;
        }
    }
}
