package com.weltetor.loc.transfer.adapter;

import java.util.Map;

/**
 * Callback for per-dialogue results, keyed by an integer trace id.
 */
public interface ResultListener {
    /**
     * 不同业务语音回调监听器，远端回调，下层处理数据
     *
     * @param traceId 一次对话traceId
     * @param extras  回调数据
     */
    void onResult(int traceId, Map<String, String> extras);
}
