/*
 * Callback pair for one HTTP call: onSuccess gets the parsed entity of type V and onFailure gets
 * an ErrorBean.
 */
package com.didichuxing.tracklib.component.http.listener;

import com.didichuxing.tracklib.component.http.ErrorBean;

public interface HttpListener<V> {
    void onSuccess(V entity);

    void onFailure(ErrorBean bean);
}
