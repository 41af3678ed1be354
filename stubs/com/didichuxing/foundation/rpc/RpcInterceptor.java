// Stand-in for the foundation RPC interceptor: gives the headers sent with each call of a service.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import java.util.Map;

public interface RpcInterceptor {
    Map<String, String> getHeaders(Context context);
}
