/*
 * Shared types for speech playback: the Priority marker for priority ints, and the Listener that
 * TTService calls when a task starts and finishes.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音播报服务的类型定义。
 */
public interface TTServiceProvider {

    /**
     * 播报优先级，数值越大越先播报。
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /**
     * 播报任务的状态回调，在主线程回调。
     */
    interface Listener {

        /**
         * Called only for voice tasks that reach the player, just before playback begins.
         */
        void onStart(int taskId);

        /**
         * @param completed 播放完成为true；出错或被取消为false
         */
        void onFinish(int taskId, boolean completed);
    }
}
