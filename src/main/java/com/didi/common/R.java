package com.didi.common;

public final class R {

    private R() {
    }

    /**
     * Color
     */
    @SuppressWarnings("unused")
    public static final class color {
        private color() {
        }

        public static final int black = 2131099711;
        public static final int darker_gray_font = 2131100287;
        public static final int purple_200 = 2131101196;
        public static final int purple_500 = 2131101197;
        public static final int purple_700 = 2131101198;
        public static final int teal_200 = 2131101310;
        public static final int teal_700 = 2131101311;
        public static final int white = 2131101374;
    }

    /**
     * Strings
     */
    @SuppressWarnings("unused")
    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820735;
        public static final int back = 2131820747;

        /**
         * One Hybrid string begin
         */
        public static final int offline_name = 2131822839;
        public static final int offline_package = 2131822840;
        public static final int offline_size = 2131822841;
        public static final int one_hybrid_cancel = 2131822862;
        public static final int one_hybrid_continue = 2131822863;
        public static final int one_hybrid_network_risk = 2131822864;
        /**
         * One Hybrid string end
         */
    }
}
