/*
 * Maps a numeric type code to an integer threshold and supplies fixed minimum and default values.
 * SensingUtils compares these thresholds against a pixel distance divided by the display scale
 * factor, so a larger value means a wider snapping area, whatever the zoom names suggest.
 */
package com.didi.sdk.map.common.base.mapgeo;

public class MapLevelConstants {
    /** 默认缩放级别 */
    public static final int TYPE_1 =1;

    /** 复杂路口 */
    public static final int TYPE_2=2;

    /** 立体交叉路 */
    public static final int TYPE_3=3;

    /**
     * Types 4 and 5 share the threshold 95 through two separate constants.
     */
    public static final int TYPE_4=4;
    public static final int TYPE_5=5;

    public static final int TYPE_6=6;

    public static final int TYPE_7=7;
    public static final int TYPE_8=8;
    public static final int TYPE_9=9;
    public static final int TYPE_10=10;

    public static final int TYPE_15=15;

    public static final int TYPE_16=16;


    /**
     * Returned only by getDefaultZoomLevel; no type maps to it.
     */
    private static final int ZOOM_VALUE_120 = 120; //默认 地图缩放级别

    private static final int ZOOM_VALUE_100 = 100; //缩放级别 3 立体交叉路口

    private static final int ZOOM_VALUE_95 = 95; //缩放级别 4  ,5

    private static final int ZOOM_VALUE_90 = 90; //缩放级别 2  复杂路口

    private static final int ZOOM_VALUE_85 = 85; //缩放级别 1  默认

    private static final int ZOOM_VALUE_75 = 75; //缩放级别 6

    private static final int ZOOM_VALUE_74 = 74; //缩放级别 10

    private static final int ZOOM_VALUE_73 = 73; //缩放级别 9

    private static final int ZOOM_VALUE_70 = 70; //缩放级别 7

    private static final int ZOOM_VALUE_68 = 68; //缩放级别 为 16

    private static final int ZOOM_VALUE_65 = 65; //缩放级别 8

    private static final int ZOOM_VALUE_60 = 60; //缩放级别 为 15

    private static final int ZOOM_VALUE_30 = 30; //最小缩放级别

    private static final int ZOOM_VALUE_95_ALT = 95; //缩放级别 为 4 , 5

    /**
     * 最小地图层级
     * @return 最小缩放层级
     */
    public static int getMinZoomLevel(){
        return ZOOM_VALUE_30;
    }

    /**
     * 返回缩放级别
     * @return  缩放级别
     */
    public static int  getDefaultZoomLevel(){
        return ZOOM_VALUE_120;

    }

    /**
     * 获取地图级别
     * @return 缩放级别
     */

    public static int  getZoomLevelForType(int type){
        // The cases use literal numbers that match the TYPE_ constants. For example, TYPE_15 gives
        // 60 and TYPE_16 gives 68, while the gap from 11 to 14 is not mapped.
        switch(type){
            case 1:
                return ZOOM_VALUE_85;
            case 2:
                return ZOOM_VALUE_90;
            case 3:
                return ZOOM_VALUE_100;
            case 4:
                return ZOOM_VALUE_95;
            case 5:
                return ZOOM_VALUE_95_ALT;
            case 6:
                return ZOOM_VALUE_75;
            case 7:
                return ZOOM_VALUE_70;
            case 8:
                return ZOOM_VALUE_65;
            case 9:
                return ZOOM_VALUE_73;
            case 10:
                return ZOOM_VALUE_74;
            case 15:
                return ZOOM_VALUE_60;
            case 16:
                return ZOOM_VALUE_68;

                // Unmapped types, including 0 and negatives, fall through to 0, and in
                // SensingUtils only a distance of exactly 0 passes that threshold.
                default:

        }
        return 0;
    }


}
