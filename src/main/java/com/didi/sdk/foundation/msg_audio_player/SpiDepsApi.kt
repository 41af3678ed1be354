/*
 * Forwards voice playback, playback cancellation and driver API URL lookup to service objects
 * obtained through getInstance(), exposed as static methods for Java callers. Both service handles
 * are created on first use and shared by all callers.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * 本类的实现依赖的功能都通过spi的方式注入了
 */
class SpiDepsApi {

    /**
     * Kotlin's default lazy is synchronized, so each handle is created once even when first
     * reached from several threads.
     */
    companion object {
        /**
         * ttsService
         */
        private val ttsService: TTService by lazy { TTService.getInstance() }

        /**
         * reqEnv
         */
        private val reqEnv: RequestEnvService by lazy { RequestEnvService.getInstance() }

        /**
         * 播放来自 DMC 的语音
         */
        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?,
        ): Int {
            // Arguments pass through unchanged, and playVoice's Int result is returned as is.
            return ttsService.playVoice(
                voiceData,
                priority,
                listener,
                msgId,
                extInfo
            )
        }

        /**
         * 播放来自行程的语音
         */
        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?,
        ): Int {
            // The body matches playTtsFromDmc; the two methods differ only by name.
            return ttsService.playVoice(
                voiceData,
                priority,
                listener,
                msgId,
                extInfo
            )
        }

        /**
         * 取消语音播报任务
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // This call fetches the service through getInstance() on each call instead of using
            // the cached ttsService field.
            TTService.getInstance().cancel(taskId);
        }

        /**
         * The return type is inferred from reqEnv, and the first call here creates that handle.
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }

}
