/*
 * Reports user actions on the pickup-confirmation page and the address-search guide page as
 * analytics events. Each static method builds a new HashMap of attributes, usually a page id plus
 * the entrance page id and caller id from the PoiSelectParam, adds event-specific details, and
 * passes it with a fixed event name to OmegaSDK.trackEvent. Every method that takes a
 * PoiSelectParam returns without sending anything when it is null; the last two methods take no
 * arguments and send an empty map. Optional POI or city arguments add their attributes only when
 * non-null, and for RpcPoi only when isBaseInfoValid() is true, so missing data gives a shorter
 * map instead of an exception.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.SdkUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class PoiSelectTracker {

    private static final String TRACK_TAG = "PoiSelectorAddressTrack";

    /**
     * 切换城市事件
     */
    public static void trackCitySwitch(boolean isMap, PoiSelectParam mParam, RpcCity rpcCity) {
        // The entrance and caller ids are read from the param, so a null param ends the call
        // before any map is built; each method that takes the param begins with this same guard.
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        // A null city still sends the event, just without the city_id and city_name keys.
        if (rpcCity != null) {
            attr.put("city_id", rpcCity.cityId);
            attr.put("city_name", rpcCity.name);
        }
        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        // isMap picks the page_type value: true records "map" and false records "list".
        String page_type = isMap ? "map" : "list";
        attr.put("page_type", page_type);
        OmegaSDK.trackEvent("didisix_pickupconfirm_swtcity_ck", attr);
    }

    /**
     * 点击输入按钮（上车点）
     */
    public static void trackInputClick(boolean isMap, PoiSelectParam mParam, RpcPoi rpcPoi) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        String page_type = isMap ? "map" : "list";
        attr.put("page_type", page_type);
        OmegaSDK.trackEvent("didisix_pickupconfirm_input_ck", attr);
    }

    /**
     * 点击返回按钮
     */
    public static void trackBackClick(boolean isMap, PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        String page_type = isMap ? "map" : "list";
        attr.put("page_type", page_type);
        OmegaSDK.trackEvent("didisix_pickupconfirm_back_ck", attr);
    }

    /**
     * 点击重置按钮
     *
     */
    public static void trackResetClick(PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        // Unlike the other pickup-confirmation clicks, this reset event carries no page_type, and
        // its event name has a different prefix.
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("kf_bubble_confirm_reset_ck", attr);
    }

    /**
     * 点击提交按钮
     */
    public static void trackSubmit(PoiSelectParam mParam, RpcPoi rpcPoiFrom, RpcPoi rpcPoiTo, String moveReason, String adsorbtype) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        // moveReason and adsorbtype are stored exactly as given, and HashMap accepts null values,
        // so a null reason is sent as a null attribute rather than being left out.
        attr.put("move_reason", moveReason);
        attr.put("adsorb_type", adsorbtype);

        // The origin is recorded only when its base info is valid, and only the origin adds a
        // srctag (choose_f_srctag); the destination block records just the name and coordinates.
        if (rpcPoiFrom != null && rpcPoiFrom.isBaseInfoValid()) {
            attr.put("from_addr", rpcPoiFrom.base_info.displayname);
            attr.put("from_lat", rpcPoiFrom.base_info.lat);
            attr.put("from_lng", rpcPoiFrom.base_info.lng);
            attr.put("choose_f_srctag", rpcPoiFrom.base_info.srctag);
        }

        if (rpcPoiTo != null && rpcPoiTo.isBaseInfoValid()) {
            attr.put("to_addr", rpcPoiTo.base_info.displayname);
            attr.put("to_lat", rpcPoiTo.base_info.lat);
            attr.put("to_lng", rpcPoiTo.base_info.lng);
        }

        OmegaSDK.trackEvent("didisix_pickupconfirm_submit_ck", attr);
    }

    /**
     * 上车点确认页曝光
     *
     */
    public static void trackPickupSwitch(PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        // This exposure event and the quit event below put no page_id in the map, unlike the click
        // events.
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_sw", attr);
    }

    /**
     * 关闭上车点设置
     */
    public static void trackQuit(PoiSelectParam mParam, RpcPoi start, RpcPoi end) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        // Only coordinates are recorded here, not display names; each end is added on its own, so
        // one valid end is enough for its keys to appear.
        if (start != null && start.isBaseInfoValid()) {
            attr.put("from_lat", start.base_info.lat);
            attr.put("from_lng", start.base_info.lng);
        }

        if (end != null && end.isBaseInfoValid()) {
            attr.put("to_lat", end.base_info.lat);
            attr.put("to_lng", end.base_info.lng);
        }

        OmegaSDK.trackEvent("didisix_pickupconfirm_quit", attr);
    }

    /**
     * 地址搜索引导页点击搜索框触发
     *
     */
    public static void trackIndvQueryInput(PoiSelectParam mParam, String query, String search_id) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "indvpickup");
        // query and search_id are stored as given, even when null or empty, unlike the clear-query
        // events, which replace those values with "".
        attr.put("query", query);
        attr.put("searchid", search_id);
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", attr);
    }

    /**
     * 上车点确认页点击取消
     */

    public static void trackPickupCancel(PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "pickupconfirm");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_fromcancel_ck", attr);
    }

    /**
     * 上车点确认页点击清除按钮
     *
     */

    public static void trackPickupClearQuery(PoiSelectParam mParam, String query) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "pickupconfirm");
        // TextUtils.isEmpty is true for both null and "", so either case is recorded as "", while
        // any other text is kept unchanged.
        attr.put("query", TextUtils.isEmpty(query) ? "" : query);
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_pickupconfirm_fromclear_ck", attr);
    }

    /*******************************************************************************************
     * 以下都是地址选择页面
     *******************************************************************************************/

    /**
     * 地址搜索引导页点击返回按钮触发
     *
     */
    public static void trackIndvBack(PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "indvpickup");
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("map_indvpickup_back_ck", attr);
    }

    /**
     * 地址搜索引导页点击取消按钮触发
     *
     */
    public static void trackIndvCancel(PoiSelectParam mParam) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "indvpickup");
        attr.put("caller_id", mParam.callerId);
        attr.put("entrance_page_id", mParam.entrancePageId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", attr);
    }

    /**
     * 地址搜索引导页城市触发搜索列表
     *
     */
    public static void trackIndvQueryCity(PoiSelectParam mParam, String query) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "indvpickup");
        attr.put("query", query);
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", attr);
    }

    /**
     * 地址搜索引导页切换城市
     *
     */
    public static void trackIndvSwitchCity(PoiSelectParam mParam, RpcCity rpcCity) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        // page_id is put last here, but a HashMap keeps no insertion order, so this order makes no
        // difference to what is sent.
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        if (rpcCity != null) {
            attr.put("city_id", rpcCity.cityId);
            attr.put("city_name", rpcCity.name);
        }
        attr.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", attr);
    }

    /**
     * 地址搜索引导页点击家入口
     */
    public static void trackHomeAddress(PoiSelectParam mParam, RpcCommonPoi rpcCommonPoi) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        // display_name is the fixed label "home" whatever rpcCommonPoi holds; the address, poi id
        // and coordinates are copied only when rpcCommonPoi is non-null, and no validity check is
        // made on them.
        attr.put("display_name", "home");
        if (rpcCommonPoi != null) {
            attr.put("display_address", rpcCommonPoi.address);
            attr.put("poi_id", rpcCommonPoi.poi_id);
            attr.put("poi_lng", rpcCommonPoi.longitude);
            attr.put("poi_lat", rpcCommonPoi.latitude);
        }
        attr.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", attr);
    }

    /**
     * 地址搜索引导页点击公司入口
     */
    public static void trackCompanyAddress(PoiSelectParam mParam, RpcCommonPoi rpcCommonPoi) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        // Same layout as trackHomeAddress, but the fixed label is "company" and the event name
        // differs.
        attr.put("display_name", "company");
        if (rpcCommonPoi != null) {
            attr.put("display_address", rpcCommonPoi.address);
            attr.put("poi_id", rpcCommonPoi.poi_id);
            attr.put("poi_lng", rpcCommonPoi.longitude);
            attr.put("poi_lat", rpcCommonPoi.latitude);
        }
        attr.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", attr);
    }

    /**
     * 地址搜索引导页点击键盘清除按钮
     *
     */
    public static void trackIndvClearQuery(PoiSelectParam mParam, String query) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);
        attr.put("page_id", "indvpickup");
        attr.put("query", TextUtils.isEmpty(query) ? "" : query);

        OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", attr);
    }

    /**
     * 地址搜索引导页点击推荐地址
     */
    public static void trackRecommendClick(PoiSelectParam mParam, int rank, long choose_time, RpcPoi poi) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        // searchid is taken from the POI, so it is sent only when the POI and its base info are
        // valid.
        if (poi != null && poi.isBaseInfoValid()) {
            attr.put("display_name", poi.base_info.displayname);
            attr.put("display_address", poi.base_info.address);
            attr.put("poi_id", poi.base_info.poi_id);
            attr.put("poi_lat", poi.base_info.lat);
            attr.put("poi_lng", poi.base_info.lng);
            attr.put("searchid", poi.searchId);
        }
        // rank and choose_time are always recorded, even without a valid POI, and srctag is fixed
        // to "ud_recent" so recommended picks can be told apart from suggestion picks, which use
        // "autocomplete".
        attr.put("rank", rank);
        attr.put("choose_time", choose_time);
        attr.put("srctag", "ud_recent");
        attr.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", attr);
    }

    /**
     * 地址搜索引导页点击候选地址
     *
     */
    public static void trackSuggestClick(PoiSelectParam mParam, int rank, int sub_rank, long choose_time, String query, RpcPoi poi) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        if (poi != null && poi.isBaseInfoValid()) {
            attr.put("display_name", poi.base_info.displayname);
            attr.put("display_address", poi.base_info.address);
            attr.put("poi_id", poi.base_info.poi_id);
            attr.put("poi_lat", poi.base_info.lat);
            attr.put("poi_lng", poi.base_info.lng);
            attr.put("searchid", poi.searchId);
        }

        // A null or empty query is recorded as "", and rank_sub carries the position within a
        // sub-list next to the main rank.
        attr.put("query", TextUtils.isEmpty(query) ? "" : query);
        attr.put("rank", rank);
        attr.put("rank_sub", sub_rank);
        attr.put("srctag", "autocomplete");
        attr.put("choose_time", choose_time);
        // The validity check is repeated because the tag and drop-off flag are read after the
        // shared fields; tag_name is taken only from the first poi_tag entry, so tags [A, B]
        // record "A", and an empty or null list adds nothing.
        if (poi != null && poi.isBaseInfoValid()) {
            if (!SdkUtil.CollectionUtil.isEmpty(poi.base_info.poi_tag)) {
                attr.put("tag_name", poi.base_info.poi_tag.get(0).name);
            }
            // is_dropoff_confirm is recorded only when extend_info is present; without it the key
            // is absent rather than false.
            if (poi.extend_info != null)
                attr.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
        }
        attr.put("page_id", "indvpickup");

        OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", attr);
    }

    /**
     * 地址搜索引导页城市列表城市
     *
     */
    public static void trackIndvListCity(PoiSelectParam mParam, String city_name, String query) {
        if (mParam == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();

        attr.put("page_id", "indvpickup");
        // The chosen city's name is stored under the display_name key, next to the query that was
        // typed when it was picked.
        attr.put("display_name", city_name);
        attr.put("query", query);
        attr.put("entrance_page_id", mParam.entrancePageId);
        attr.put("caller_id", mParam.callerId);

        OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", attr);
    }

    /**
     * Takes no param, so there is no guard and no entrance or caller ids; the event is always sent
     * with an empty attribute map.
     */
    public static void trackResetTipCancel() {
        Map<String, Object> attr = new HashMap<>();
        OmegaSDK.trackEvent("map_resetbuttontip_cancle_click_ck", attr);
    }

    /**
     * Like trackResetTipCancel, sends its event unconditionally with an empty attribute map.
     */
    public static void trackResetPopShow() {
        Map<String, Object> attr = new HashMap<>();
        OmegaSDK.trackEvent("kf_bubble_confirm_reset_pop_sw", attr);
    }


}
