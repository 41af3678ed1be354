/*
 * Checks that PoiSelectTracker builds its tracking events from a PoiSelectParam and RpcPoi values,
 * read back by event name through TrackedEvents.omega. param() supplies a caller id and the
 * homepage entrance. poi() builds a point with a display name, source tag "sug" and search id
 * "s-1". The tests cover copying fields, leaving out an invalid point, and dropping events when
 * the param is null.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectTrackerTest {

    private static PoiSelectParam param() {
        PoiSelectParam param = new PoiSelectParam();
        param.callerId = "caller_kf";
        param.entrancePageId = PoiSelectParam.HOMEPAGE;
        return param;
    }

    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        poi.base_info.srctag = "sug";
        poi.searchId = "s-1";
        return poi;
    }

    @Test
    public void submitCarriesIdsAndOnlyTheValidPoi() {
        RpcPoi from = poi(39.9, 116.4, "Gate 1");
        // Coordinates 0,0 make this point's base info invalid, which the submit event must
        // reflect.
        RpcPoi to = poi(0, 0, "nowhere");
        assertTrue(from.isValid());
        assertFalse(to.isBaseInfoValid());

        // The move reason "drag" is passed straight through into the event.
        PoiSelectTracker.trackSubmit(param(), from, to, "drag", null);

        JsonObject event = TrackedEvents.omega("didisix_pickupconfirm_submit_ck").get(0);
        assertEquals("caller_kf", event.get("caller_id").getAsString());
        // The HOMEPAGE constant is reported as "homepage".
        assertEquals("homepage", event.get("entrance_page_id").getAsString());
        assertEquals("drag", event.get("move_reason").getAsString());
        assertEquals("Gate 1", event.get("from_addr").getAsString());
        assertEquals(39.9, event.get("from_lat").getAsDouble(), 0);
        // The start point's source tag goes out under choose_f_srctag.
        assertEquals("sug", event.get("choose_f_srctag").getAsString());
        // Only the valid start point is reported; the invalid destination contributes neither
        // to_addr nor to_lat.
        assertFalse(event.has("to_addr"));
        assertFalse(event.has("to_lat"));
    }

    @Test
    public void suggestClickReportsPoiTagAndCityEventsItsCity() {
        RpcPoi poi = poi(22.5, 114.0, "Airport T3");
        RpcPoiBaseInfo.PoiTag tag = new RpcPoiBaseInfo.PoiTag();
        tag.name = "airport";
        poi.base_info.poi_tag = Collections.singletonList(tag);

        // Rank 2 is reported as given, the query comes out as an empty string, and the POI's first
        // tag name becomes tag_name.
        PoiSelectTracker.trackSuggestClick(param(), 2, 0, 350L, null, poi);
        RpcCity city = new RpcCity();
        city.cityId = 1;
        city.name = "Beijing";
        // Passing true for the city switch reports page_type "map" together with the city's name.
        PoiSelectTracker.trackCitySwitch(true, param(), city);

        JsonObject sug = TrackedEvents.omega("didisix_indvpickup_fromsuglst_ck").get(0);
        assertEquals("Airport T3", sug.get("display_name").getAsString());
        assertEquals("s-1", sug.get("searchid").getAsString());
        // The tag's name, "airport", is copied into the event.
        assertEquals("airport", sug.get("tag_name").getAsString());
        assertEquals("", sug.get("query").getAsString());
        assertEquals(2, sug.get("rank").getAsInt());
        // This click does not add is_dropoff_confirm.
        assertFalse(sug.has("is_dropoff_confirm"));
        JsonObject swt = TrackedEvents.omega("didisix_pickupconfirm_swtcity_ck").get(0);
        assertEquals("Beijing", swt.get("city_name").getAsString());
        assertEquals("map", swt.get("page_type").getAsString());
        assertEquals("caller_kf", swt.get("caller_id").getAsString());
    }

    @Test
    public void nullParamDropsTheEvent() {
        // With a null param, each of these three calls records nothing under its event name.
        PoiSelectTracker.trackBackClick(false, null);
        PoiSelectTracker.trackQuit(null, poi(39.9, 116.4, "a"), null);
        PoiSelectTracker.trackIndvQueryInput(null, "q", "s");

        assertTrue(TrackedEvents.omega("didisix_pickupconfirm_back_ck").isEmpty());
        assertTrue(TrackedEvents.omega("didisix_pickupconfirm_quit").isEmpty());
        assertTrue(TrackedEvents.omega("didisix_indvpickup_fromqryinput_ck").isEmpty());
    }
}
