/*
 * Builds RPC request headers from the payment common parameters. Each non-null value becomes a
 * header under its key, converted with String.valueOf, so city_id 1 gives the header "1".
 */
package com.didi.payment.base.interceptor;

import android.content.Context;

import com.didi.payment.base.utils.CommonParams;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付请求头：公共参数中有值的各项。
 */
public class HeaderInterceptor implements RpcInterceptor {

    @Override
    public Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, Object> entry : CommonParams.getCommonParams(context).entrySet()) {
            if (entry.getValue() != null) {
                headers.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return headers;
    }
}
