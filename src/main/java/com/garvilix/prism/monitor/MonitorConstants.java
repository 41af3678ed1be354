/*
 * Holds constants in two nested holders: short parameter key names plus two multi-character
 * separators, and fifteen sequential integer stage codes from 0 to 14. Both holders are inner
 * (non-static) classes, yet their fields are compile-time constants, so callers read them as
 * MonitorConstants.ParamKeys.vfKey or MonitorConstants.CodeIds.stage3 without creating any
 * instance.
 */
package com.garvilix.prism.monitor;

public class MonitorConstants {
    public class ParamKeys {
        public static final String vfKey = "vf";
        public static final String vqKey = "vq";
        public static final String viKey = "vi";
        public static final String vlKey = "vl";
        public static final String vrKey = "vr";
        public static final String vpKey = "vp";
        public static final String wuKey = "wu";
        public static final String schemeKey = "scheme";
        public static final String h5Key = "h5";
        public static final String anKey = "an";
        public static final String wKey = "w";

        // 参数拼接用的分隔符
        public static final String ampersandSeparator = "_&_";
        public static final String caretSeparator = "_^_";
    }
    /**
     * Each stage value equals its numeric suffix, so stageN is simply N.
     */
    public class CodeIds {
        public static final int stage0 = 0;
        public static final int stage1 = 1;
        public static final int stage2 = 2;
        public static final int stage3 = 3;
        public static final int stage4 = 4;
        public static final int stage5 = 5;
        public static final int stage6 = 6;
        public static final int stage7 = 7;
        public static final int stage8 = 8;
        public static final int stage9 = 9;
        public static final int stage10 = 10;
        public static final int stage11 = 11;
        public static final int stage12 = 12;
        public static final int stage13 = 13;

        public static final int stage14 = 14;

    }
}
