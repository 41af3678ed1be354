package com.kf.universal.base.registry;

import com.kf.universal.base.params.ParamProviders;

/**
 * Holds the registered token/params supplier; a later register replaces the earlier one.
 */
public class ParamsRegistry {

    private static volatile ParamProviders.TokenParamsSupplier supplier;

    public static void register(ParamProviders.TokenParamsSupplier tokenParamsSupplier) {
        supplier = tokenParamsSupplier;
    }

    public static ParamProviders.TokenParamsSupplier getSupplier() {
        return supplier;
    }
}
