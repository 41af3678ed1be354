/*
 * Gives one place to register parameter sources: registerSupplier wraps a token-params supplier
 * before passing it to ParamsRegistry, and registerListener passes listeners straight to
 * CallbackRegistry. Callers get the instance through getInstance, which asks ServiceLocator, since
 * the constructor is private.
 */
package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.registry.CallbackRegistry;
import com.kf.universal.base.registry.ParamsRegistry;
import com.kf.universal.base.service.ServiceLocator;

import java.util.HashMap;

public class ParamsHelper {
    private ParamsHelper() {
    }

    public static ParamsHelper getInstance() {
        return ServiceLocator.getService(ParamsHelper.class);
    }

    public void registerSupplier(final ParamProviders.TokenParamsSupplier supplier) {
        // The registered wrapper also accepts a null supplier: its token is then "" and its params
        // hold only that token.
        ParamsRegistry.register(new ParamProviders.TokenParamsSupplier() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> merged = new HashMap<>();
                merged.put("token", getToken(context));
                HashMap<String, Object> params;
                if (supplier == null) {
                    params = null;
                } else {
                    params = supplier.getParams(context);
                }
                if (params != null) {
                    // This runs after the token entry, so a "token" key from the supplier wins;
                    // e.g. token "a" plus params {token: "b", city: 1} gives {token: "b", city:
                    // 1}.
                    merged.putAll(params);
                }
                return merged;
            }

            @Override
            public String getToken(Context context) {
                return supplier == null ? "" : supplier.getToken(context);
            }
        });
    }

    public void registerListener(ParamProviders.ParamsListener listener) {
        CallbackRegistry.register(listener);
    }
}
