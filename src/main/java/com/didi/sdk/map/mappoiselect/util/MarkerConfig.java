/*
 * Maps marker style numbers 1 to 10 to fixed heights and supplies a maximum height and a default
 * offset. A caller picks a style constant and passes it to getHeight; any unknown number gets 0.
 */
package com.didi.sdk.map.mappoiselect.util;

public class MarkerConfig {

    private static final int sizeSmall = 70;
    private static final int sizeLarge = 95;

    private static final int heightLarge = sizeLarge;
    private static final int heightMax = 120;
    private static final int heightTop = 100;
    private static final int heightUpper = 90;
    private static final int heightHigh = 85;
    private static final int heightMid = 75;
    /**
     * Derived as 70 + 4 = 74, so style 10 sits just above style 7.
     */
    private static final int heightLow = sizeSmall + 4;
    private static final int heightBase = 73;
    private static final int heightMin = 65;

    private static final int defaultOffset = 30;

    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeFour = 4;
    public static final int typeFive = 5;
    public static final int typeSix = 6;
    public static final int typeSeven = 7;
    public static final int typeEight = 8;
    public static final int typeNine = 9;
    public static final int typeTen = 10;


    /**
     * 120 is above every height that getHeight returns; the largest of those is 100, for style 3.
     */
    public static int getMaxHeight() {
        return heightMax;
    }

    /**
     * Heights are not in style order; for example style 8 gives 65 and style 3 gives 100.
     */
    public static int getHeight(int style) {
        switch (style) {
            case typeOne:
                return heightHigh;
            case typeTwo:
                return heightUpper;
            case typeThree:
                return heightTop;
            case typeFour:
            // Styles 4 and 5 fall through to the same height, 95.
            case typeFive:
                return heightLarge;
            case typeSix:
                return heightMid;
            case typeSeven:
                return sizeSmall;
            case typeEight:
                return heightMin;
            case typeNine:
                return heightBase;
            case typeTen:
                return heightLow;
            // Styles outside 1 to 10 give 0 rather than an error, so callers must handle a zero
            // height.
            default:
                return 0;
        }
    }

    public static int getDefaultOffset() {
        return defaultOffset;
    }
}
