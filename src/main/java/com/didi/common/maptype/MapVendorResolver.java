/*
 * Chooses which map vendor a host app should use, mostly from the name of the running process and
 * in some cases from remote feature toggles read through ApolloToggleProvider. resolveVendor walks
 * a fixed order of process-name checks and falls back to the caller's requested vendor only when
 * none of them decides. The other static methods each read a single toggle. No state is kept
 * between calls, so every call reads the process name and toggles again.
 */
package com.didi.common.maptype;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloToggleProvider;
import com.didichuxing.security.safecollector.ProcessNameProvider;

public class MapVendorResolver {

    private static final String SHARE_TRACK_PACKAGE = "com.didi.sharetrack";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String PAX_PACKAGE = "com.app99.pax";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DRIVER_99_PACKAGE = "com.app99.driver";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String PSGER_NEW_MAP_TYP_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";

    private static final String DIDIGLOBAL_TOKEN = "didiglobal";
    private static final String TENCENT_TOKEN = "tencent";
    private static final String DIDI_TOKEN = "didi";

    private static final String PASSENGER_MAP_TYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    /**
     * Picks the map vendor from the host process name, falling back to the requested vendor.
     */
    public static MapVendor resolveVendor(MapVendor openApiVendor, Context context) {
        // An empty name is used when no usable context is given, so none of the process checks
        // below match and the method ends at the final fallback.
        String processName = "";
        if (context != null && context.getApplicationContext() != null) {
            processName = ProcessNameProvider.getProcessName(context.getApplicationContext());
        }

        // In this process only a GOOGLE request passes through; any other request, null included,
        // yields DIDI.
        if (processName.equals(PSNGER_PACKAGE)) {
            if (openApiVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (openApiVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }

        // Here the requested vendor is ignored and the remote toggle alone picks between TENCENT
        // and DIDI.
        if (processName.equals(GSUI_PACKAGE)) {
            ApolloToggle newMapSwitch = ApolloToggleProvider.getToggle(NEW_MAP_TYPE_TOGGLE);
            if (newMapSwitch.isEnabled()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        }

        // With the toggle off this branch returns nothing, and because it heads the else-if chain
        // the remaining checks are skipped and the final fallback to the requested vendor applies.
        if (PROVIDER_PACKAGE.equals(processName)) {
            ApolloToggle sofaDriveToggle = ApolloToggleProvider.getToggle(SOFA_DRIVER_MAP_TOGGLE);
            if (sofaDriveToggle.isEnabled()) {
                return MapVendor.DIDI;
            }
        } else if (PAX_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_99_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (processName.indexOf(DIDIGLOBAL_TOKEN) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARE_TRACK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        }
        // Final fallback: the requested vendor, or DIDI when the caller passed null.
        return openApiVendor == null ? MapVendor.DIDI : openApiVendor;
    }


    /**
     * Reports the remote map-type toggle's state with no process-name check.
     */
    public static boolean isMapTypeToggleEnabled() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(MAP_TYPE_TOGGLE);
        return toggle.isEnabled();
    }

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";

    /**
     * The NAVI_FEATURE value comes from the toggle's config only when the toggle is on, and is
     * cast to String; a missing key gives the empty default, and a disabled toggle also gives an
     * empty string.
     */
    public static String getNaviFeature() {
        ApolloToggle toggle = ApolloToggleProvider.getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.isEnabled()) {
            return (String) toggle.getConfig().get(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * Only the passenger process consults the tile toggle; every other process, and a null
     * context, gives false.
     */
    public static boolean isGoogleTileEnabled(Context context) {
        if (context == null) return false;
        String processName = "";
        if (context != null && context.getApplicationContext() != null) {
            processName = ProcessNameProvider.getProcessName(context.getApplicationContext());
        }
        if (processName.equals(PSNGER_PACKAGE)) {
            return ApolloToggleProvider.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).isEnabled();
        }
        return false;
    }

    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    /**
     * Unconditionally returns true.
     */
    public static boolean isAvailable() {
        return true;
    }
}
