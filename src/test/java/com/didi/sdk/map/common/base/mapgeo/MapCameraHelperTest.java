/*
 * Drives MapCameraHelper against a Map whose stub renderer records stop and animate requests, then
 * reads the camera position back. setUp puts every test's camera at ELSEWHERE, zoom 12. Each move
 * is checked for the target and zoom it leaves behind, and for whether it stops a running
 * animation or animates for 100 ms. selectMarkerDelayed is checked by advancing Robolectric's
 * paused main looper by hand, to see when a marker notification turns into a select call on the
 * target.
 */
package com.didi.sdk.map.common.base.mapgeo;

import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.adapter.stubmap.StubMapDelegate;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poiselect.PoiSelectHelper;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapCameraHelperTest {

    private static final LatLng POI = new LatLng(39.9042, 116.4074);
    private static final LatLng ELSEWHERE = new LatLng(31.2304, 121.4737);

    /** What the renderer was asked besides plain moves. */
    private final List<String> calls = new ArrayList<>();
    private Map map;

    @Before
    public void setUp() {
        // Only stopAnimation and animateCamera, with its duration, are recorded. animateCamera
        // still calls the stub, so the camera really ends at the update's target.
        map = new Map(new StubMapDelegate() {
            @Override
            public void stopAnimation() {
                calls.add("stop");
            }

            @Override
            public void animateCamera(CameraUpdate update, int durationMs, Map.CancelableCallback callback) {
                calls.add("animate " + durationMs);
                super.animateCamera(update, durationMs, callback);
            }
        });
        // Zoom 12 is the value that moveCameraTo is expected to keep.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(ELSEWHERE, 12));
    }

    @Test
    public void moveCameraToAnimatesToThePointKeepingTheZoom() {
        MapCameraHelper.moveCameraTo(map, POI);

        // moveCameraTo stops any running animation first, then animates for 100 ms.
        assertEquals(Arrays.asList("stop", "animate 100"), calls);
        assertCamera(POI, 12);
    }

    @Test
    public void movesSetTheZoomAsEachMethodWritesAndNullsDoNothing() {
        // With these flags the first move takes the zoom from 12 to 18 and only stops the
        // animation, without animating. The second move also ends at 18.
        MapCameraHelper.moveCamera(map, POI, false, true);
        assertCamera(POI, 18);
        assertEquals(Arrays.asList("stop"), calls);
        MapCameraHelper.moveCamera(map, ELSEWHERE, true, false);
        assertCamera(ELSEWHERE, 18);

        // A zoom of 0 with the flag false keeps 18. A zoom of 0 with the flag true gives 15. A
        // positive zoom (16.5 or 11) is applied whatever the flag.
        MapCameraHelper.moveCameraWithZoom(map, POI, false, 0);
        assertCamera(POI, 18);
        MapCameraHelper.moveCameraWithZoom(map, ELSEWHERE, true, 0);
        assertCamera(ELSEWHERE, 15);
        MapCameraHelper.moveCameraWithZoom(map, POI, true, 16.5f);
        assertCamera(POI, 16.5f);
        MapCameraHelper.moveCameraWithZoom(map, ELSEWHERE, false, 11);
        assertCamera(ELSEWHERE, 11);

        calls.clear();
        // With true the call stops and then animates for 100 ms. With false it only stops, yet the
        // camera still lands on ELSEWHERE and keeps zoom 11.
        MapCameraHelper.moveCameraAnimated(map, POI, true);
        MapCameraHelper.moveCameraAnimated(map, ELSEWHERE, false);
        assertEquals(Arrays.asList("stop", "animate 100", "stop"), calls);
        assertCamera(ELSEWHERE, 11);

        calls.clear();
        // A null point or a null map reaches no renderer call and leaves the camera where it was.
        MapCameraHelper.moveCamera(map, null, false, true);
        MapCameraHelper.moveCameraWithZoom(map, null, true, 3);
        MapCameraHelper.moveCameraAnimated(null, POI, true);
        assertTrue(calls.isEmpty());
        assertCamera(ELSEWHERE, 11);
    }

    @Test
    public void selectsAfterTheDelayOnlyWhileTheCameraStandsOnThePoi() {
        HpCommonPoiMarker marker = new HpCommonPoiMarker();
        SelectTarget target = new SelectTarget();
        // The camera must stand on the target's POI for the delayed selection to go through.
        map.moveCamera(CameraUpdateFactory.newLatLng(POI));

        MapCameraHelper.selectMarkerDelayed(map, marker, target, 300);
        // A notification before the 300 ms delay has run does not select.
        marker.notifySelected();
        assertEquals(0, target.selected);

        // Running the main looper for 300 ms lets the posted task run. After that, one
        // notification selects exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        marker.notifySelected();
        assertEquals(1, target.selected);

        // The count stays at 1 both when canSelect returns false and when the camera sits 0.001
        // degrees north of the POI with selection allowed again.
        target.selectable = false;
        marker.notifySelected();
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(POI.latitude + 0.001, POI.longitude)));
        target.selectable = true;
        marker.notifySelected();
        assertEquals(1, target.selected);
    }

    /**
     * The target is compared with LatLng equality and the zoom with no tolerance.
     */
    private void assertCamera(LatLng target, float zoom) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(target, camera.target);
        assertEquals(zoom, camera.zoom, 0f);
    }

    /**
     * Its POI is always at the POI constant. selectable is what canSelect returns, and selected
     * counts select calls.
     */
    private static class SelectTarget implements PoiSelectHelper.Target {
        boolean selectable = true;
        int selected;

        @Override
        public RpcPoi getPoi() {
            RpcPoi poi = new RpcPoi();
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.lat = POI.latitude;
            poi.base_info.lng = POI.longitude;
            return poi;
        }

        @Override
        public boolean canSelect() {
            return selectable;
        }

        @Override
        public void select() {
            selected++;
        }
    }
}
