/*
 * Shared string keys name the fields of performance records, such as stages, costs, pages, APIs
 * and extras. Three int codes tag how the app was started, and describeLaunchMode turns a code
 * into its Chinese label.
 */
package com.didi.tools.performance;

public class PerformanceKeys {
    public static final String STAGES = "stages";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String ANDROID = "android";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String TOTAL_COST = "total_cost";
    public static final String CUSTOMS = "customs";

    /**
     * SafetyModeInitializer stores the launch-mode int under this key and its label under
     * LAUNCH_MODE_NAME.
     */
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";

    /**
     * SafetyModeInitializer fills this key with -1 when it records the launch mode.
     */
    public static final String IMPORTANCE = "importance";

    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String BASICS = "basics";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String EXCLUDE_TIMES = "excludeTimes";

    // 启动模式
    public static final int LAUNCH_MODE_LAUNCH = 1;
    public static final int LAUNCH_MODE_PULL = 2;
    public static final int LAUNCH_MODE_SELF = 3;


    public static final String PAGE_TOTAL_COST = "page_total_cost";
    public static final String API_TOTAL_COST = "api_total_cost";
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";

    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";

    public static final String PAGES = "pages";
    public static final String APIS = "apis";

    public static final String EXTRAS = "extras";

    /**
     * Maps each of the three launch-mode codes to its label; any other value, such as 0, matches
     * no case and falls through to the empty string.
     */
    public static String describeLaunchMode(int launchMode) {
        switch (launchMode) {
            case LAUNCH_MODE_LAUNCH:
                return "launch启动";
            case LAUNCH_MODE_PULL:
                return "拉端启动";
            case LAUNCH_MODE_SELF:
                return "自启动";
        }
        return "";
    }
}
