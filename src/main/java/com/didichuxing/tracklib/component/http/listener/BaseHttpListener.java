/*
 * Gives HttpListener implementations a default onFailure that only logs the ErrorBean, so a
 * subclass needs to supply just onSuccess.
 */
package com.didichuxing.tracklib.component.http.listener;

import android.util.Log;

import com.didichuxing.tracklib.component.http.ErrorBean;

public abstract class BaseHttpListener<V> implements HttpListener<V> {

    private static final String TAG = "SuccessHttpListener";
    @Override
    public void onFailure(ErrorBean bean) {
        Log.e(TAG, "[onHttpFailure] " + bean);
    }
}
