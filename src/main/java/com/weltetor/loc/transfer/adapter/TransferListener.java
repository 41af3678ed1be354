/*
 * Contract for the engine implementation behind TransferAdapter: start and stop, mode selection,
 * adding and removing voice and result listeners, adding a text callback, and two event channels
 * that take an integer event with string extras. It carries the same annotation as
 * AvailabilityChecker, and TransferAdapter obtains its implementation by passing this interface's
 * class to the lookup call.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

@com.didichuxing.foundation.duhffreneiydntnerhiettmqmoxdu.duhffreneiydntnerhietkakybqtdx.duhffreneiydntnerhiettmqmoxdu
public interface TransferListener {
    /**停止VadEngine*/
    void stop();
    /**开始VadEngine*/
    void start();
    /**设置模式，不同Vad模式*/
    void setMode(final int mode);
    /**添加文本回调*/
    void addTextCallback(final TextCallback textCallback);
    /**添加语音回调监听*/
    void addVoiceListener(final VoiceListener voiceListener);
    /**移除语音回调监听*/
    void removeVoiceListener(final VoiceListener voiceListener);
    /**添加结果回调监听*/
    void addResultListener(final ResultListener resultListener);
    /**移除结果回调监听*/
    void removeResultListener(final ResultListener resultListener);
    /**派发事件*/
    void dispatchEvent(final int event, final Map<String, String> extras);
    /**上报回调数据*/
    void reportEvent(final int event, final Map<String, String> extras);
}
