/*
 * Groups action type ints under ActionTypes; every value is positive, so SignServerImpl would send
 * any of them as action_type.
 */
package com.didi.payment.sign.sdk.open.constant;

public class SignOpenConstants {

    public static class ActionTypes {

        public static final int actionDefault = 1;

        public static final int action13 = 13;

        public static final int action24 = 24;

        public static final int action28 = 28;

        public static final int action36 = 36;
    }
}
