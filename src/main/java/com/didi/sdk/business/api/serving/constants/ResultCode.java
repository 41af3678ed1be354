package com.didi.sdk.business.api.serving.constants;

/**
 * 结果值
 */
public interface ResultCode {
    /**
     * 成功
     */
    int RESULT_OK = 0;

    /**
     * 失败
     */
    int RESULT_FAILED = 1;

    /**
     * 需要重试
     */
    int RESULT_RETRY = 2;
}
