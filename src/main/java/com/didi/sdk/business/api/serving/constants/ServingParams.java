/*
 * String names for serving-order actions and parameter keys, nested as interfaces so callers refer
 * to them as ServingParams.Keys.ActionNames and ServingParams.Keys.ParamKeys.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingParams {
    interface Keys {
        /**
         * String values are case-sensitive: ACTION_GET_PAYMENT's value is upper case while the
         * rest are lower case, so any comparison must use the exact constant values.
         */
        interface ActionNames {
            /** 支付事件 */
            public static final String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            /** 乘客取消订单事件 */
            public static final String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /** 订单被司机取消的事件 */
            public static final String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /** 订单状态变化事件 */
            public static final String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            /** 服务中界面结束事件 */
            public static final String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            /** 订单完成事件 */
            public static final String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            public static final String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            public static final String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
        }

        interface ParamKeys {
            String PARAM_DATA = "params_data";
            String PARAM_TRAVEL_ID = "params_travel_id";
            String PARAM_OID = "params_oid";
            String PARAM_PAY_STATUS = "params_pay_status";
            /**
             * Every other key value here is lower snake case, so this camel-case value cannot be
             * derived from its constant name by that pattern.
             */
            String PARAM_IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            /**
             * 订单状态
             */
            String PARAM_O_STATE = "o_state";
            String PARAM_ORDER_BUSINESS_ID = "order_business_id";
            String PARAM_ORDER_PASSENGER_ID = "order_passenger_id";
            String PARAM_IM_PRODUCT_ID = "im_product_id";
        }
    }
}
