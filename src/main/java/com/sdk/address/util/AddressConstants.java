/*
 * Holds shared constant values for the address-selection code: integer mode and level values,
 * string keys and action names, tracking and switch names, language tags, and a nested annotation.
 * It declares only static fields and one annotation type, with no methods, so callers read the
 * fields directly by class name.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    /**
     * This field is not final, so it can be reassigned at runtime and each use reads its current
     * value; the final int fields, by contrast, are compile-time constants that the compiler
     * copies into calling code.
     */
    public static int PAGE_MODE_ONE = 1;
    public static final int PAGE_MODE_TWO = 2;

    public static final String ADDRESS_TYPE_KEY = "addressType";
    /**
     * Each action string below begins with "sdk_address_", which keeps it distinct from action
     * strings defined outside this group.
     */
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    public static final String CITY_SELECTED_ACTION_FOR_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";

    /**
     * Like PAGE_MODE_ONE, both list-level fields are not final, so their values can be changed at
     * runtime and are not inlined into callers.
     */
    public static int LIST_LEVEL_TWO = 2;
    public static int LIST_LEVEL_THREE = 3;

    /**
     * Final primitive and String constants are inlined into the classes that use them, so changing
     * one here takes effect only after those callers are recompiled.
     */
    public static final int MAP_LEVEL_TWO = 2;


    public static final int SEARCH_LEVEL_TWO = 2;

    public static final int ROUTE_MODE_ONE = 1;

    public static final int CARD_MODE_ONE = 1;

    public static final int ENTRY_MODE_ONE = 1;

    public static final String NATIVE_MAP_END_DRAG_MAP = "native_map_end_drag_map";

    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";


    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";

    public static final String TOP_TAB_MAP_CHOOSE_T = "top_tab_map_choose_t";

    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    public static final String SUG_BOTTOM_MAP_CHOOSE_T = "sug_bottom_map_choose_t";

    public static final String NO_SUG_MAP_CHOOSE_T = "no_sug_map_choose_t";

    public static final String SUG_MAP_CHOOSE_T = "sug_map_choose_t";

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    public static final String NORESULT_SWITCH = "noresult_switch";

    public static final String REC_MAP_CHOOSE_T = "rec_map_choose_t";

    public static final String SUG_SWITCH = "sug_switch";

    public static final String REC_SWITCH = "rec_switch";

    /**
     * Both flags are compile-time false, so any code guarded by a plain if on them is dropped by
     * the compiler.
     */
    public static final boolean FLAG_DISABLED_A = false;
    public static final boolean FLAG_DISABLED_B = false;

    public static final String CODE_KEY = "code";

    public static final String REC_KEY = "rec";

    public static final String ADDR_KEY = "addr";

    /**
     * Both language values use the hyphenated language-region tag form, such as "en-US", rather
     * than the underscore form "en_US".
     */
    public static final String LANGUAGE_EN_US = "en-US";

    public static final String LANGUAGE_ZH_CN = "zh-CN";


    public static final String MAP_ADDRESS = "map-address";


    /**
     * SOURCE retention makes the compiler discard this annotation, so it is absent from class
     * files and cannot be seen through reflection at runtime; only tools reading the source see
     * it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public    @interface SourceRetainedMarker {};

}
