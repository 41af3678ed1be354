/*
 * Checks two things in PoiSelectParam. buildRequestParams adds caller, app and platform fields
 * always, but adds token, user id and the search flag only when they are set. hasValidStartPoi and
 * hasValidEndPoi reject empty or out-of-range points. clone on both PoiSelectParam and
 * PoiSelectPointPair is shown to be shallow.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectParamTest {

    private static PoiSelectPointPair pair(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return new PoiSelectPointPair(poi);
    }

    @Test
    public void requestParamsAddTokenUserIdAndIsSearchOnlyWhenSet() {
        Application app = RuntimeEnvironment.getApplication();
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.callerId = "driver";
        // With no user callback and isSearch unset, only caller_id, app_id (the package name) and
        // platform "android" are checked.
        Map<String, Object> plain = param.buildRequestParams(app);
        assertEquals("driver " + app.getPackageName() + " android", plain.get("caller_id") + " " + plain.get("app_id") + " " + plain.get("platform"));
        assertFalse(plain.containsKey("token") || plain.containsKey("user_id") || plain.containsKey("is_search"));

        param.getUserInfoCallback = new GetUserInfoCallback() {
            @Override
            public String getToken() {
                return "tk";
            }

            @Override
            public String getUserId() {
                return "";
            }
        };
        param.isSearch = 1;
        // The empty user id is left out, while the token "tk" and is_search 1 appear once they are
        // set.
        Map<String, Object> full = param.buildRequestParams(app);
        assertEquals("tk 1", full.get("token") + " " + full.get("is_search"));
        assertFalse(full.containsKey("user_id"));
    }

    @Test
    public void copiesShareTheirPartsAndPoisMustBeValid() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        assertFalse(param.hasValidStartPoi());
        param.startPoiAddressPair = pair(30.5, 114.3, "首页");
        assertTrue(param.hasValidStartPoi());
        // Each of these fails as an end point: zero coordinates, an empty name, longitude 200, and
        // a pair holding no POI.
        for (PoiSelectPointPair end : new PoiSelectPointPair[]{pair(0, 0, "未知"), pair(30.6, 114.4, ""), pair(30.6, 200, "江边"), new PoiSelectPointPair()}) {
            param.endPoiAddressPair = end;
            assertFalse(param.hasValidEndPoi());
        }

        // clone makes a new param but shares its start pair and waypoint list. A pair's clone
        // likewise shares its rpcPoi, so changing a shared part changes it for both.
        PoiSelectParam<?, ?> copy = (PoiSelectParam<?, ?>) param.clone();
        assertNotSame(param, copy);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        assertSame(param.wayPointDataPairList, copy.wayPointDataPairList);
        PoiSelectPointPair pairCopy = (PoiSelectPointPair) param.startPoiAddressPair.clone();
        assertNotSame(param.startPoiAddressPair, pairCopy);
        assertSame(param.startPoiAddressPair.rpcPoi, pairCopy.rpcPoi);
    }
}
