/*
 * String keys, caller identifiers, float-view type numbers and a fixed hint text shared across the
 * assistant code. The keys name entries in a data map or bundle, and the type numbers from 1 to 5
 * travel under FLOAT_VIEW_TYPE_KEY.
 */
package com.didi.map.sdk.assistant;

public class AssistantConstants {

    /**
     * Key under which the caller identity is passed, such as one of the two values below.
     */
    public static final String PARAM_CALLER = "param_caller";
    public static final String ONLINE_CAR_HAILING_PASSENGER = "ONLINE_CAR_HAILING_PASSENGER";
    public static final String CRUISE = "cruise";

    // 首页推荐卡数据相关key
    public static final String START_REC_PAGE_KEY = "start_rec_page";
    public static final String END_REC_PAGE_KEY = "end_rec_page";
    public static final String PASSENGER_REC_KEY = "psnger_rec";
    public static final String PASSENGER_OLD_MAN_REC_KEY = "psnger_old_man_rec";
    public static final String PASSENGER_OLD_MAN_PRODUCT_ID_KEY = "psnger_old_man_product_id";
    public static final String PASSENGER_OLD_MAN_ACC_KEY = "psnger_old_man_product_acckey";
    public static final String FLOAT_VIEW_TEXT_KEY = "float_view_text";

    /**
     * 首页气泡的类型
     */
    public static class FloatViewType {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
    }

    public static final String FLOAT_VIEW_TYPE_KEY = "float_view_type";

    /**
     * Fixed reply saying the assistant is better at finding places than at the request made.
     */
    public static final String QUERY_HINT_TEXT = "这可真是难为我了，小滴还是更擅长帮你查询地点";


}
