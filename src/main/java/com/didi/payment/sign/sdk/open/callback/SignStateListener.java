/*
 * Extends SignCallback with start and finish hooks, so implementers must also handle onResult.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface SignStateListener extends SignCallback {

    /**
     * 开始签约
     */
    void onStart();

    /**
     * 签约过程完成
     */
    void onFinish();

}
