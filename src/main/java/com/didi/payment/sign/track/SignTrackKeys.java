/*
 * String constants for tracking: ParamKeys names the entries of an event's parameter map and
 * EventKeys names the events. SignTracker.trackEvent fills passengerId and cityId itself and no
 * other key. SignTracker.trackError chooses between wechatBindError and alipayBindError by
 * channel. Event names ending in _sw mark an exposure and those ending in _ck a click, as their
 * comments show.
 */
package com.didi.payment.sign.track;

/**
 * Track事件常量定义
 *
 */
public class SignTrackKeys {

    /**
     * 参数keys
     */
    public static class ParamKeys {
        /**
         * Not filled by SignTracker; a caller that wants the channel in an event must put it into
         * the map it passes.
         */
        public static final String channelId = "channel_id";
        /**
         * Like channel_id, pay_channel, auto_pay_status and bt_txt are never set by SignTracker.
         */
        public static final String payChannel = "pay_channel";
        public static final String autoPayStatus = "auto_pay_status";
        /**
         * SignTracker.trackEvent fills this from the "uid" entry of CommonParams.getCommonParams,
         * overwriting any value the caller set.
         */
        public static final String passengerId = "passenger_id";
        /**
         * SignTracker.trackEvent fills this from the common "city_id" entry, likewise replacing
         * any value the caller set.
         */
        public static final String cityId = "city_id";
        public static final String btTxt = "bt_txt";
    }

    /**
     * 事件IDs
     */
    public static class EventKeys {
        /**
         * 支付-签约渠道-取消签约确认弹窗-点击确认
         */
        public static final String signChannelCloseConfirmCk = "kf_payset_sign_channel_close_popup_confirm_ck";

        /**
         * 支付-签约渠道-取消签约确认弹窗-点击取消
         */
        public static final String signChannelClosePopupCancelCk = "kf_payset_sign_channel_close_popup_cancel_ck";

        /**
         * 支付-签约渠道-点击取消签约
         */
        public static final String signChannelCloseCk = "kf_payset_sign_channel_close_ck";

        /**
         * 支付-签约渠道-曝光
         */
        public static final String signChannelSw = "kf_payset_sign_channel_sw";

        /**
         * 支付-签约渠道-点击
         */
        public static final String signChannelCk = "kf_payset_sign_channel_ck";

        /**
         * 支付-免密-微信绑定-绑定失败
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";

        /**
         * 支付-免密-支付宝绑定-绑定失败
         */
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";

        /**
         * 支付-免密-绑定QQ-绑定失败
         */
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";

        /**
         * 支付-免密-绑定网银-绑定失败
         */
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";

        /**
         * 自动扣款弹窗-曝光
         */
        public static final String autopayPopupSw = "kf_autopay_popup_sw";

        /**
         * 自动扣款弹窗-关闭
         */
        public static final String autopayPopupCloseCk = "kf_autopay_popup_close_ck";

        /**
         * 自动扣款-返回按钮
         */
        public static final String autopayReturnBtCk = "kf_autopay_return_bt_ck";

        /**
         * 自动扣款-支付方式点击
         */
        public static final String autopayPaywayItemCk = "kf_autopay_payway_item_ck";

        /**
         * 支付-特惠返利-曝光
         */
        public static final String tehuifanliSw = "tone_p_x_wallet_payment_tehuifanli_sw";

        /**
         * 支付-特惠返利-点击
         */
        public static final String tehuifanliCk = "tone_p_x_wallet_payment_tehuifanli_ck";

        /**
         * 支付-支付引导-点击
         */
        public static final String paymentGuideCk = "tone_p_x_wallet_payment_payment_guide_ck";

        /**
         * 支付-支付保障-点击
         */
        public static final String paymentInsuredCk = "tone_p_x_wallet_payment_payment_insured_ck";

        /**
         * 支付-差旅卡-曝光
         */
        public static final String travelcardSw = "tone_p_x_wallet_payment_travelcard_sw";

        /**
         * 支付-差旅卡-点击
         */
        public static final String travelcardCk = "tone_p_x_wallet_payment_travelcard_ck";
        /**
         * 19pay绑定失败
         */
        public static final String payBindError = "tong_p_x_19pay__bind_error";
    }
}
