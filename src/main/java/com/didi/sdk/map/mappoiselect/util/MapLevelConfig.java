/*
 * Reads map zoom levels, snap rates and on/off switches from remote feature toggles, fetching the
 * toggle again on every call. Each getter falls back to a built-in default when the toggle is not
 * allowed: 14 for minimum levels, 18 for the normal level, 17 for widget levels and 0.05 for snap
 * rates. Scene and widget flags choose which toggle and which parameter key are read.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloToggleProvider;

public class MapLevelConfig {
    private static final String normalLevelKey = "normal_maplevel";
    private static final String minLevelKey = "min_maplevel";
    private static final String minLevelWidgetKey = "min_maplevel_widget";
    private static final String normalLevelWidgetKey = "normal_maplevel_widget";

    private static final String homepageKey = "map_homepage_bestview_maplevel_android";
    private static final String confirmStartKey = "map_confirmstart_bestview_maplevel_android";
    private static final String kfHomepageKey = "kf_homepage_bestview_maplevel_AB";
    private static final String resetControlKey = "map_bug_fix_reset_control";

    /**
     * Fallback minimum zoom whenever a toggle is off or lacks the parameter.
     */
    private static final float defaultLevel = 14f;
    public static final float widgetLevel = 17f;
    private static final float bestviewLevel = 18f;

    private static final String removeFenceKey = "remove_fence_before_request";

    /**
     * Snap rate used when the drag toggle is off or dragTimes is negative.
     */
    private static final float defaultRate = 0.05f;
    private static final String removeRegoKey = "remove_rego_replace";

    public static final String disableFixKey = "map_disable_fix_startbiz_move_map_to_rgeo";
    public static final String logTag = "duhffreneiydntnerhietkakybqtdx";

    private static final String roamFoldKey = "roam_mapPickUpTitle_foldStrategy";

    public static float getMinLevel() {
        // Uses a toggle of its own, separate from the scene-specific level toggles below.
        ApolloToggle toggle = ApolloToggleProvider.getToggle(kfHomepageKey);
        return toggle.allow()
                ? toggle.getExperiment().getParam(minLevelKey, defaultLevel)
                : defaultLevel;
    }

    public static boolean isRoamFoldEnabled() {
        return ApolloToggleProvider.getToggle(roamFoldKey).allow();
    }

    public static boolean isDistanceAdsorbEnabled() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle("android_enable_distance_adsorb_after_poi");
        return toggle.allow();
    }

    /**
     * Picks the snap rate by how many times the map was dragged, as traced below.
     */
    public static float getAdsorbRate(int dragTimes) {
        ApolloToggle toggle = ApolloToggleProvider.getToggle("drag_map_5-1-0");
        float nearestRate = defaultRate;
        if (toggle.allow()) {
           // With the toggle on, 0 drags reads max_range, 1 drag reads middle_range and more drags
           // read min_range; each defaults to "0.05". A value that is not a number makes
           // Float.parseFloat throw NumberFormatException.
           if (dragTimes == 0){
               String max=toggle.getExperiment().getParam("max_range","0.05");
               nearestRate = Float.parseFloat(max);
           }else if (dragTimes==1){
               String middle=toggle.getExperiment().getParam("middle_range","0.05");
               nearestRate = Float.parseFloat(middle);
           }else  if (dragTimes>1) {
               String min = toggle.getExperiment().getParam("min_range", "0.05");
               nearestRate = Float.parseFloat(min);
           }
        }
        LogUtil.log(logTag,"getAdosorbRate-" +
                "toggle.allow()="+toggle.allow()+"--nearestRate="+nearestRate+"--mapdragTimes="+dragTimes);
        return nearestRate;
    }

    /**
     * Constant true; no toggle is consulted.
     */
    public static boolean isAlwaysOn() {
        return true;
    }

    public static boolean isRemoveFenceBeforeRequest() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(resetControlKey);
        // Reads the parameter without checking allow(); only the value 1 enables this, and 0 or
        // any other number disables it.
        int value = (int) toggle.getExperiment().getParam(removeFenceKey, 0);
        return value == 1;
    }

    public static float getLevelForScene(String scene, boolean isWidget) {
        // Comparing from the literal makes a null scene fall through to the default 14 instead of
        // throwing.
        if ("homepage".equals(scene)) {
            ApolloToggle toggle = ApolloToggleProvider.getToggle(homepageKey);
            return toggle.allow()
                    ? toggle.getExperiment().getParam(isWidget ? minLevelWidgetKey : minLevelKey, defaultLevel)
                    : defaultLevel;
        } else if ("pickupconfirm".equals(scene)) {
            ApolloToggle toggle = ApolloToggleProvider.getToggle(confirmStartKey);
            return toggle.allow()
                    ? toggle.getExperiment().getParam(minLevelKey, defaultLevel)
                    : defaultLevel;
        }
        // Any scene other than homepage or pickupconfirm gets 14.
        return defaultLevel;
    }

    public static float getNormalLevel() {
        // Shares its toggle with the pickupconfirm scene, but reads the normal level with 18 as
        // the default.
        ApolloToggle toggle = ApolloToggleProvider.getToggle(confirmStartKey);
        return toggle.allow()
                ? toggle.getExperiment().getParam(normalLevelKey, bestviewLevel)
                : bestviewLevel;
    }

    public static float getWidgetLevel(boolean isWidget, boolean forceBestView) {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(homepageKey);
        if (!toggle.allow()) {
            return widgetLevel;
        }
        // Forcing best view ignores isWidget and always reads normal_maplevel.
        if (forceBestView) {
            return toggle.getExperiment().getParam(normalLevelKey, widgetLevel);
        }
        return toggle.getExperiment().getParam(isWidget ? normalLevelWidgetKey : normalLevelKey, widgetLevel);
    }

    public static boolean isDisableFixStartbiz() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(disableFixKey);
        return toggle.allow();
    }

    public static boolean isRemoveRegoReplace() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(resetControlKey);
        // Same toggle as the fence switch but a different parameter; only 1 returns true.
        int value = (int) toggle.getExperiment().getParam(removeRegoKey, 0);
        return (value == 1);
    }
}
