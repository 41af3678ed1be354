/*
 * Single-method callback that receives an int error number plus status and data strings.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface SignCallback {

    void onResult(int errorNo, String status, String data);

}
