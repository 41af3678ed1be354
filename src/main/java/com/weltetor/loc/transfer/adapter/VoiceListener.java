/*
 * Callbacks for listeners registered through TransferAdapter.addVoiceListener: speech start and
 * end, integer state updates, and events with string extras.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

public interface VoiceListener {
    /**
     * Vad检测语音
     */
    void onSpeechStart();

    /**
     * VadEngine 状态回调
     */
    void onStatus(int state);
    /**回调事件，下层数据处理*/
    void onEvent(int event, Map<String, String> extras);
    /**
     * Vad检测音频停止
     *
     */
    void onSpeechEnd();
}
