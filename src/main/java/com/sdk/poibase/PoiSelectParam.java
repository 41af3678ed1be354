/*
 * Carries the settings for an address or place selection flow as public, mutable fields that
 * callers fill in before handing the object on: scene strings, start and end point pairs, way
 * points, city data, callbacks and many display flags. buildRequestParams turns the object into
 * request parameters by starting from the inherited common map and adding the user token, user id
 * and search flag when present. The validity checks delegate to PoiSelectPointPair, and copy and
 * clone both go through the superclass clone.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Type parameter C is the element type of the city list; this class never looks inside those
 * elements.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    private static final long serialVersionUID = 1743290509223551494L;
    public static final int DEFAULT_PLACE_TYPE = 8;
    /**
     * Scene key strings for callers. This class never reads them, so changing a value only affects
     * code that compares against it.
     */
    public static final String INTERCITY_CARPOOL = "intercity_carpool";
    public static final String PINCHECHE = "pincheche";
    public static final String CALL_CAR = "call_car";
    public static final String BABY_CAR = "baby_car";
    public static final String YUEGANG = "yuegang";
    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String PICKUP_CONFIRM = "pickupconfirm";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String CHANGE = "change";
    public static final String HOMEPAGE = "homepage";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String SFC_HOMEPAGE = "sfchomepage";
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String COMPANY = "company";
    public static final String HOME = "home";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String DISABLE_CAR = "disable_car";
    public static final String BUSINESS_CAR = "business_car";
    public static final String BOOK = "book";

    public static final String ADDRESS = "address";
    public static final String PICK_AIRPORT = "pick_airport";
    public static final String AIRPORT_DESTINATION = "airport_destination";
    public static final String DROP_AIRPORT = "drop_ariport";
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String WAYPOINT = "waypoint";
    public static final String INDV_PICKUP = "indvpickup";
    public static final String INDV_DESTINATION = "indvdestination";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";

    /**
     * Held by reference: setCities stores the given list and getCities returns that same list, so
     * changes made by either side are shared. The field is null until it is set.
     */
    private ArrayList<C> cities;

    /**
     * SOURCE retention means the compiler drops this marker and the marker below, so neither can
     * be seen at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GetUserInfoCallbackAnnotation {
    }

    /**
     * Supplies the token and user id to buildRequestParams and getUserId. When it is null, both
     * keys are left out of the request and getUserId returns an empty string.
     */
    public GetUserInfoCallback getUserInfoCallback;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackAnnotation {
    }

    public ManagerCallback managerCallback;
    public String primaryId;
    public CommonAddressCallback commonAddressCallback;
    public CommonAddressControlType commonAddressControlType;
    public SearchTextCallback searchTextCallback;
    public int requestPageNum;
    public int headerShowType;
    public String requestScene;
    public String query;
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    /**
     * 是否在目的地输入页展示”地图上取点“入口.
     * @deprecated use {@link PoiSelectParam#isDispalyDestinationMapEntranceV6} instead
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    /**
     * Replaces the deprecated flag above. The two are separate fields, and setting one does not
     * change the other.
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;
    public int addressType = 1;
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public String order_type = "0";
    public String businessType = "";
    /**
     *  需要设置的地址类型
     *  0： 初始值
     *  1：设置回家
     *  2：设置公司
     */
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    public String searchHint;
    public boolean showSelectCity = true;
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;
    public boolean showCommonAddress = true;
    public float fontScale = 0.0F;
    public boolean isCrossCity = false;
    public boolean showAllCity = false;
    public boolean hideHomeCompany = false;
    public boolean isShowCommonAddress = false; //是否显示常用地址，默认不显示
    public boolean isShowStationInfo;
    public boolean isShowLocation = false; //默认不显示定位
    public int placeType = DEFAULT_PLACE_TYPE; // 搜索的位置点类型地址
    public ArrayList<RpcPoi> recommends;
    public int isNeedCommon = 0; // 是否需要从常用地址返回 0 不需要，1 需要
    public boolean isDisplayTrafficReport = true;
    public String assist;  // 是否是从出行助手进出
    public boolean isShowCityIndexControlView = true; //是否显示城市索引列表
    public boolean isConfirmed = false; //是否已经确认过起点或终点，并跳转过
    public StationInfo stationInfo;
    public String is_test;
    public final static int INT_CONST_TRIP_ASSIST = 1;

    public int city_id = 0;
    public String city_name;

    /**
     * Without a Retention annotation, this marker gets the default CLASS retention: it is kept in
     * class files but is not visible through reflection.
     */
    public @interface DestinationMapEntranceMarker{}
    /**
     * Several of these constants share a value: 1 and 2 each appear five times, and 3 and 4 three
     * times each. A comparison therefore cannot tell which of the same-valued constants was used.
     */
    public static final int INT_CONST_ZERO = 0;
    public static final int INT_CONST_ONE_A = 1;
    public static final int INT_CONST_TWO_A = 2;
    public static final int INT_CONST_THREE_A = 3;
    public static final int INT_CONST_ONE_B = 1;
    public static final int INT_CONST_TWO_B = 2;
    public static final int INT_CONST_THREE_B = 3;
    public static final int INT_CONST_ONE_C = 1;
    public static final int INT_CONST_TWO_C = 2;
    public static final int INT_CONST_THREE_C = 3;
    public static final int INT_CONST_FOUR_A = 4;
    public static final int INT_CONST_FOUR_B = 4;
    public static final int INT_CONST_FOUR_C = 4;
    public static final int INT_CONST_FIVE = 5;
    public static final int INT_CONST_ONE_D = 1;
    public static final int INT_CONST_TWO_D = 2;
    public static final int INT_CONST_ONE_E = 1;
    public static final int INT_CONST_TWO_E = 2;


    public String is_no_cache;

    /**
     * Starts as an empty list so callers can add way points without a null check.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowWayPointCompleteButton = false;


    public FenceInfo recFenceInfo;

    public boolean isNeedEnableClickCityTopTab = false; //是否需要响应城市 tab 的点击行为
    public boolean isShowTipsInDepartureConfirmPage = false; //是否展示下单页的 tips 控件

    public String wifiInfor;

    //是否显示地址选择的 tab
    public boolean showAddressSwitch = true;

    //是否支持返回老模式
    public boolean isSupportRespectOldMode = false;

    // 是否展示了地址选择
    public int isSearch = 0; //0.没展示地址选择  1.展示或升级
    // 弹窗文本显示的资源
    public int toastTextRes = 0;
    public int entranceDepartureConfirmPageType;

    public String departure_time;

    public String entrancePageId;

    public String confirmEntrancePage;

    public String flightNo;

    public int selectTime;

    public String mansearch;

    /**
     * Delegates to copy(), which catches CloneNotSupportedException itself. This override
     * therefore never actually throws it, and yields null if the superclass clone fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return this.cities;
    }

    /**
     * True only when the start pair exists and its RpcPoi passes isValid. A missing pair counts as
     * invalid instead of causing an exception.
     */
    public boolean hasValidStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidRpcPoi();
    }

    /**
     * Same null-safe check as hasValidStartPoi, applied to the end pair.
     */
    public boolean hasValidEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidRpcPoi();
    }

    /**
     * Calls the superclass clone and casts the result. On CloneNotSupportedException it prints the
     * stack trace and returns null, so a null return is possible.
     */
    public PoiSelectParam copy() {
        PoiSelectParam param = null;
        try {
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Builds on the inherited common parameters for the given context and puts the extra keys into
     * that same map before returning it.
     */
    public Map<String, Object> buildRequestParams(Context context) {
        Map<String, Object> paramMap = getCommonParams(context);

        // Token and user id are added independently, and each only when non-empty. A callback with
        // a token but an empty id yields only "token".
        if (this.getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(this.getUserInfoCallback.getToken())) {
                paramMap.put("token", this.getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(this.getUserInfoCallback.getUserId())) {
                paramMap.put("user_id", this.getUserInfoCallback.getUserId());
            }
        }
        // Only positive values are sent. An isSearch of 1 adds "is_search" as Integer 1, while the
        // default 0 leaves the key out entirely.
        if(isSearch > 0) {
            paramMap.put("is_search", Integer.valueOf(isSearch));
        }
        return paramMap;
    }

    /**
     * Returns "" when no callback is set. Otherwise it returns whatever the callback gives,
     * without the empty check that buildRequestParams applies.
     */
    public String getUserId() {
        if (this.getUserInfoCallback != null) {
            return this.getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Each call returns a new, empty map that is unrelated to this object's fields.
     */
    public HashMap<String, Object> newParamMap(){
        return new HashMap<>();
    }
}
