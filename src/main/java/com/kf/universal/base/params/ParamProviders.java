package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.registry.CallbackRegistry;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;

/**
 * What the host provides to the pay module: token and request params, and the current payment's params.
 */
public class ParamProviders {

    public interface TokenParamsSupplier {
        HashMap<String, Object> getParams(Context context);

        String getToken(Context context);
    }

    public interface ParamsListener {
        /**
         * 当前支付的参数，没有进行中的支付时为 null
         */
        UniversalPayParams getPayParams();
    }

    /**
     * The current payment's params from the registered listener, or null when none is registered.
     */
    public static UniversalPayParams getPayParams() {
        ParamsListener listener = CallbackRegistry.getListener();
        return listener == null ? null : listener.getPayParams();
    }
}
