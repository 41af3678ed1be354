/*
 * Reads map zoom levels and snapping rates from Apollo toggles, falling back to fixed defaults
 * when a toggle is off or a parameter is absent. Callers get plain values: best-view and overlay
 * zoom levels, a pickup-title fold switch, and a snap rate that shrinks as the map is dragged more
 * often. Toggle parameters are cast to Float or parsed from String, so the stored type must match
 * what each method expects.
 */
package com.didi.sdk.map.common.base.mapgeo;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloToggleProvider;

/**
 * Apollo开关相关信息
 */
public class ApolloMapLevel {

    public static final String TAG = "duhffreneiydntnerhietkakybqtdx";

    /* 指定时，最佳视野地图层级*/
    public static final String NORMAL_LEVEL_KEY = "normal_maplevel";
    /* 非指定时，最佳视野地图层级*/
    public static final String MIN_LEVEL_KEY = "min_maplevel";
    /* 中心点气泡上的浮层，显示终点POI后的地图层级*/
    public static final String SHOW_POI_LEVEL_KEY = "show_poi_maplevel";

    private static final float DEFAULT_NORMAL_LEVEL = 17.0f;                     // 指定时，最佳视野地图层级默认值
    public static final float DEFAULT_NON_NORMAL_LEVEL = 14.0f;             // 非指定时，最佳视野地图层级默认值
    public static final float DEFAULT_POI_LEVEL = 15.0f;                            // 中心点气泡上的浮层，显示终点POI后的地图层级

    /**
     * An empty or null type returns 17. Otherwise the default is 17 only when type equals
     * normal_maplevel ignoring case, and 14 for anything else. With the toggle on, type itself is
     * the parameter key, so min_maplevel with no stored value yields 14.
     */
    public static float getMapLevelByType(String type){
        if(TextUtils.isEmpty(type)){
            return DEFAULT_NORMAL_LEVEL;
        }
        Float mapLevel;
        ApolloToggle toggle = ApolloToggleProvider.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if(toggle.allow()){
            mapLevel = (Float) toggle.getExperiment().getParam(type, NORMAL_LEVEL_KEY.equalsIgnoreCase(type) ? DEFAULT_NORMAL_LEVEL : DEFAULT_NON_NORMAL_LEVEL);
        }else{
            mapLevel = NORMAL_LEVEL_KEY.equalsIgnoreCase(type) ? DEFAULT_NORMAL_LEVEL : DEFAULT_NON_NORMAL_LEVEL;
        }
        return mapLevel;
    }

    public static float getOverlayMapLevel(){
        float mapLevel = DEFAULT_POI_LEVEL;
        ApolloToggle toggle = ApolloToggleProvider.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if(toggle.allow()){
            mapLevel = (Float) toggle.getExperiment().getParam(SHOW_POI_LEVEL_KEY, DEFAULT_POI_LEVEL);
        }
        return mapLevel;
    }

    /**
     * 是否开关 折叠推荐上车点标题
     * @return 是否开启
     */
     public static boolean isRoamPickUpFoldEnabled() {
        return ApolloToggleProvider.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }


    private final static float NEAREST_ADSORB_RATE = 0.05f;

    /**
     * @param dragTimes 地图滑动的次数
     * @return 返回吸附的倍率
     */
    public static float getAdsorbRate(int dragTimes) {
        // Without any toggle, the first drag (dragTimes 0) gives 0.05, and every later or negative
        // count gives 0.01.
        float nearestRate = 0.01f;
        if (dragTimes == 0) {
            nearestRate = NEAREST_ADSORB_RATE;
        }
        MapLog.debug(TAG, "getAdosorbRate =--nearestRate=" + nearestRate + "--mapdragTimes=" + dragTimes);
        return nearestRate;
    }



    /**
     * @param dragTimes 地图滑动的次数
     * @return 返回吸附的倍率
     */
    public static float getSyncDepartureAdsorbRate(int dragTimes) {
        // 0.05 stays the result when the toggle is off or dragTimes is negative. With the toggle
        // on, 0, 1 and more than 1 drags read max_range, middle_range and min_range, whose
        // defaults 0.05, 0.01 and 0.00 shrink the snap area. The values are strings, so a
        // non-numeric one throws NumberFormatException. SensingUtils passes its zoomLevel argument
        // here as dragTimes.
        float nearestRate = NEAREST_ADSORB_RATE;
        ApolloToggle toggle=ApolloToggleProvider.getToggle("map_alter_pickup_point_510");
        if (toggle.allow()) {


            if (dragTimes == 0) {
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("max_range", "0.05"));

            } else if (dragTimes == 1) {
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("middle_range", "0.01"));
            }  else if(dragTimes>1){
                nearestRate = Float.parseFloat((String) toggle.getExperiment().getParam("min_range", "0.00"));
            }


        }

        MapLog.debug(TAG, "getSyncDepartureAdosorbRate-toggle.allow()="+ toggle.allow() +"--nearestRate=" + nearestRate + "--mapdragTimes=" + dragTimes);
        return nearestRate;
    }




}
