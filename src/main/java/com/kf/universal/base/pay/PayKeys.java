/*
 * Groups string constants for the payment analytics code: ParamKeys holds the parameter names that
 * OmegaTracker writes into event maps, and SwitchIds holds identifier strings. Both nested classes
 * hold only public static final literals, which the compiler inlines into callers, so a changed
 * value reaches other classes only after they are recompiled.
 */
package com.kf.universal.base.pay;

/**
 * Holds no state of its own; it only namespaces the two groups of constants below.
 */
public class PayKeys {
    /**
     * Constants named ...Switch have values ending "_sw" and those named ...Check end "_ck"; the
     * four cashier ids use a different prefix from the rest, which start with "kf_". Values keep
     * mixed case such as "payWay", so copy them exactly.
     */
    public static class SwitchIds {
        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public static final String payWayCheck = "kf_pay_payWay_ck";
        public static final String payItCheck = "kf_pay_payIt_ck";
        public static final String payBillSwitch = "kf_pay_bill_sw";
        public static final String payPageBillCheck = "kf_pay_page_bill_ck";
        public static final String payPageBillRefundCheck = "kf_pay_page_bill_refund_ck";
        public static final String payFeeWarningSwitch = "kf_pay_feewarning_sw";
        public static final String payFeeWarningCheck = "kf_pay_feewarning_ck";
        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";
        public static final String bubblePayWayOkCheck = "kf_bubble_payWay_ok_ck";
        public static final String bubblePayWayItemCheck = "kf_bubble_payWay_item_ck";
        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";
        public static final String bubblePrePayOkCheck = "kf_bubble_prePay_ok_ck";
        public static final String bubblePrePayItemCheck = "kf_bubble_prePay_item_ck";
        public static final String bubblePrePayAgreeCheck = "kf_bubble_prePay_agree_ck";
        public static final String payGoodsIconCheck = "kf_pay_goods_icon_ck";
        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String cashierPolicySelectboxCheck = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public static final String cashierContractCheck = "fin_pay_xzyf_cashier_contract_ck";
        /**
         * The only id here that follows neither the "_sw" nor the "_ck" pattern.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        public static final String payEconomicCardButtonCheck = "kf_pay_economic_card_button_ck";
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public static final String endPriceExplainCheck = "kf_end_price_explain_ck";
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        public static final String endPriceQuestionsCheck = "kf_end_price_questions_ck";
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
    }

    /**
     * Keys of the parameter maps passed to OmegaSDK.trackEvent; OmegaTracker fills businessId,
     * orderId, orderStatus, carLevel and source on every event that has pay params, overwriting a
     * caller's values under these keys.
     */
    public static class ParamKeys {
        public static final String scene = "scene";
        public static final String type = "type";
        public static final String businessId = "business_id";
        public static final String payChannel = "pay_channel";
        public static final String isFullScreen = "is_full_screen";
        public static final String payModel = "pay_model";
        public static final String detailId = "detail_id";
        public static final String skuType = "sku_type";
        public static final String skuId = "sku_id";
        public static final String feeTipType = "fee_tip_type";
        public static final String payType = "pay_type";
        public static final String orderStatus = "order_status";
        /**
         * The key actually sent is "carlevel" with no underscore; keep that string when renaming
         * the constant.
         */
        public static final String carLevel = "carlevel";
        public static final String orderId = "order_id";
        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String contractName = "contract_name";
        public static final String title = "title";
        public static final String status = "status";
        /**
         * Under this key OmegaTracker puts 1 for prepay orders, otherwise the order's own source
         * field.
         */
        public static final String source = "source";
        public static final String billStatus = "bill_status";
        public static final String authorizationStatus = "authorization_status";
        public static final String cashShowStatus = "cash_show_status";
    }

}
