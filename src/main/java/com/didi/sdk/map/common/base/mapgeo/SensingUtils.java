/*
 * Decides whether the pixel distance between the map center and a snap point is close enough to
 * snap, choosing the threshold by a sensing type string.
 */
package com.didi.sdk.map.common.base.mapgeo;

import android.content.Context;

import com.didi.sdk.util.DisplayUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingUtils {

    public  static final  String SYNC_DEPARTURE_SENSING_TYPE="sync_departure_sensing_type";
    public  static final  String DESTINATION_SENSING_TYPE="destination_sensing_type";

    /**
     * Source-only marker for the two type constants; it lists no values, so nothing enforces them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType{}

    /**
     * 是否在吸附范围内
     * @param distanceInPixels 用户中心与吸附点的距离（单位：像素）
     * @param type    用作区分吸附范围类型
     */
    public static boolean isWithinSensingRange(double distanceInPixels, int zoomLevel, Context context,
                                               @SensingType String type) {
        // A null context or a negative distance returns false before the scale factor is read.
        if(null==context){
            return  false;
        }
        if(distanceInPixels<0){//距离不能为负数
            return  false;
        }


        // For departure, zoomLevel is used as the drag count and the threshold is an Apollo rate
        // such as 0.05, so only near-zero scaled distances pass. Any other type, null included,
        // gets the same type-based threshold as destination. For example, 180 pixels over a factor
        // of 3 is 60, which passes for type 15 (threshold 60).
        if(SYNC_DEPARTURE_SENSING_TYPE.equals(type)){
            //控制吸附范围大小，方式1，用于出发点吸附

               return distanceInPixels / DisplayUtils.getScaleFactor(context) <= ApolloMapLevel.getSyncDepartureAdsorbRate(zoomLevel);


        }else if(DESTINATION_SENSING_TYPE.equals(type)){
            //控制吸附范围大小，方式2，用于终点吸附

                return distanceInPixels / DisplayUtils.getScaleFactor(context) <= MapLevelConstants.getZoomLevelForType(zoomLevel);

        }else {

                //控制吸附范围大小，方式2
                return distanceInPixels / DisplayUtils.getScaleFactor(context) <= MapLevelConstants.getZoomLevelForType(zoomLevel);
        }


    }



}
