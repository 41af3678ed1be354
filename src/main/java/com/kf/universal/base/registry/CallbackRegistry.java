package com.kf.universal.base.registry;

import com.kf.universal.base.params.ParamProviders;

/**
 * Holds the registered params listener; a later register replaces the earlier one.
 */
public class CallbackRegistry {

    private static volatile ParamProviders.ParamsListener listener;

    public static void register(ParamProviders.ParamsListener paramsListener) {
        listener = paramsListener;
    }

    public static ParamProviders.ParamsListener getListener() {
        return listener;
    }
}
