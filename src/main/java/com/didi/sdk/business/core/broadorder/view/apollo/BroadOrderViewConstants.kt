package com.didi.sdk.business.core.broadorder.view.apollo

/**
 * Key constants for card text read from Apollo config; each *_CARD_TEXT names a config and the
 * title, subtitle and tts keys are fields inside it, so both cards share the same field names.
 */
class BroadOrderViewConstants {
    companion object {
        /**
         * 成功抢单卡片 - 标题
         */
        const val STRIVED_TITLE = "title"

        /**
         * 成功抢单卡片 - 副标题
         */
        const val STRIVED_SUBTITLE = "subtitle"

        /**
         * 成功抢单卡片 - 播报文本
         */
        const val STRIVED_TTS = "tts"

        /**
         * 成功抢单卡片 - Apollo 配置名
         */
        const val STRIVED_CARD_TEXT = "hhdriver_strived_card_text"

        /**
         * 乘客取消卡片 - 标题
         */
        const val PASSENGER_CANCEL_TITLE = "title"

        /**
         * 乘客取消卡片 - 副标题
         */
        const val PASSENGER_CANCEL_SUBTITLE = "subtitle"

        /**
         * 乘客取消卡片 - 播报文本
         */
        const val PASSENGER_CANCEL_TTS = "tts"

        /**
         * 乘客取消卡片 - Apollo 配置名
         */
        const val PASSENGER_CANCEL_CARD_TEXT = "hhdriver_passenger_cancel_card_text"
    }
}
