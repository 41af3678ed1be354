package com.weltetor.loc.transfer.adapter;

/**
 * 返回语音识别结果
 */
public interface TextCallback {
    /**
     * 近端返回语音识别结果
     *
     * @param partialResult 语音识别结果
     */
    void onPartialResult(String partialResult);

    /**
     * 远端返回语音识别结果
     *
     * @param finalResult 语音识别结果
     */
    void onFinalResult(String finalResult);
}
