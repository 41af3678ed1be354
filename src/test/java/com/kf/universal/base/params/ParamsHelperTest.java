/*
 * Checks that ParamsHelper is a single shared instance and that it passes suppliers and listeners
 * into the registries. A registered TokenParamsSupplier's params gain a token key from getToken,
 * unless the supplier's own map already has one. With a null supplier the result holds only the
 * token key. A null Context is passed to getParams throughout.
 */
package com.kf.universal.base.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.registry.ParamsRegistry;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;

import java.util.HashMap;

public class ParamsHelperTest {

    private static HashMap<String, Object> map(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private static ParamProviders.TokenParamsSupplier supplier(HashMap<String, Object> params) {
        return new ParamProviders.TokenParamsSupplier() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return params;
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        };
    }

    @Test
    public void registeredSupplierParamsCarryTheTokenFirstAndTheSuppliersOwnOverIt() {
        ParamsHelper helper = ParamsHelper.getInstance();
        assertSame(helper, ParamsHelper.getInstance());

        helper.registerSupplier(supplier(map("city", 1)));
        HashMap<String, Object> expected = map("city", 1);
        expected.put("token", "tk");
        // The registry's params are the supplier's map plus token tk.
        assertEquals(expected, ParamsRegistry.getSupplier().getParams(null));

        helper.registerSupplier(supplier(map("token", "own")));
        // The supplier's own token, "own", wins over tk.
        assertEquals(map("token", "own"), ParamsRegistry.getSupplier().getParams(null));

        helper.registerSupplier(null);
        // With no supplier the registry still returns a map, holding only a token key with an
        // empty value.
        assertEquals(map("token", ""), ParamsRegistry.getSupplier().getParams(null));
    }

    @Test
    public void registeredListenerGivesTheCurrentPayParams() {
        UniversalPayParams params = new UniversalPayParams();
        ParamsHelper.getInstance().registerListener(() -> params);
        assertSame(params, ParamProviders.getPayParams());

        ParamsHelper.getInstance().registerListener(null);
        // Registering null clears the listener, so getPayParams returns null.
        assertNull(ParamProviders.getPayParams());
    }
}
