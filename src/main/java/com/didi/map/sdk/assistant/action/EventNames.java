/*
 * Holds the string names of events as constants, grouped into the nested static holder classes
 * Navi, TrafficReport, Suggest and Popup so that callers can name an event by its area, such as
 * EventNames.Navi.NAVI_FUNC_START. The classes have no methods or state, only public static final
 * fields. Each value is its constant's name in lower case, so a name found in logged data leads
 * straight back to its constant. Because every value is a compile-time constant, it can also serve
 * as a switch case label.
 */
package com.didi.map.sdk.assistant.action;

public class EventNames {
    /**
     * Navi has the most names: starting and ending navigation, view and route switching, road
     * refresh, voice and traffic toggles, and the steps of a traffic report.
     */
    public static class Navi {
        /**
         * 唤起导航
         */
        public final static String NAVI_FUNC_START = "navi_func_start";
        /**
         * These three share the "_func_start" suffix of NAVI_FUNC_START, each keyed by a different
         * prefix.
         */
        public final static String NAVI_POI_FUNC_START = "navi_poi_func_start";
        public final static String ETA_FUNC_START = "eta_func_start";
        public final static String EDA_FUNC_START = "eda_func_start";
        /**
         * 结束导航
         */
        public final static String NAVI_FUNC_STOP = "navi_func_stop";
        /**
         * 全览模式下"结束"按钮点击
         */
        public final static String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        /**
         * 全览模式下"忽略"按钮点击
         */
        public final static String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";
        /**
         * 全览模式下"取消"按钮点击
         */
        public final static String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        /**
         * 唤起语音面板时侦测到正在导航
         */
        public final static String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        /**
         * 唤起语音面板时侦测到未在导航
         */
        public final static String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        /**
         * 唤起语音面板时侦测到多条路线
         */
        public final static String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        /**
         * 导航中控制全览按钮
         */
        public final static String NAVI_VIEW_SWITCH = "navi_view_switch";
        /**
         * These are the explicit full and part view states, next to the NAVI_VIEW_SWITCH toggle
         * above.
         */
        public final static String NAVI_VIEW_FULL = "navi_view_full";
        public final static String NAVI_VIEW_PART = "navi_view_part";
        /**
         * 导航中切换路线
         */
        public final static String NAVI_ROUTE_SWITCH = "navi_route_switch";
        /**
         * 道路刷新
         */
        public final static String REFRESH_ROAD = "refresh_road";
        public final static String CHANGE_ROAD = "change_road";
        public final static String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        /**
         * 导航切换模式
         */
        public final static String NAVI_MODE_SWITCH = "navi_mode_switch";
        /**
         * The on and off traffic names and the broadcast names are separate constants, not one
         * name with a parameter.
         */
        public final static String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public final static String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public final static String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public final static String NAVI_TRAFFIC_ON = "navi_traffic_on";
        /**
         * 顶部开启路况播报 "动画点击"
         */
        public final static String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        /**
         * The voice off and on names pair up the same way as the traffic names.
         */
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        /**
         * 点击空白处或者点击整个路况广播面板
         */
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        /**
         * These traffic report steps sit in Navi, while the exit step is in TrafficReport below.
         */
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";
    }

    /**
     * TrafficReport holds one name only.
     */
    public static class TrafficReport {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }

    public static class Suggest {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
        public static final String REC_FUNC_STAR = "rec_func_star";
    }

    public static class Popup {
        /**
         * 播报时点击面板
         */
        public final static String POP_OPT_CONFIRM = "pop_opt_confirm";
        public final static String POP_OPT_CANCEL = "pop_opt_cancel";
        public final static String EXCEPTION = "exception";

        /**
         * This is built from EXCEPTION and is still a constant expression, so it stays
         * "exception_net_unavailable" and follows any rename of EXCEPTION.
         */
        public static final String EXCEPTION_NET_UNAVAILABLE = EXCEPTION
                + "_net_unavailable";// network-related exception
        public final static String SHUTDOWN = "shutdown";
        public final static String BRIGHT_CHANGE = "bright_change";
        public final static String TELEVI_CHANGE = "televi_change";
        public final static String MAP_THEME_CHANGE = "map_theme_change";
        public final static String SHOW_NAVI_LINE = "show_navi_line";
        public final static String MAP_SCALE_CHANGE = "map_scale_change";
        public final static String VOLUME_CHANGE = "volume_change";
        public final static String IGNORE = "ignore";
        public final static String CHAT_BROADCAST = "chat_broadcast";
    }
}
