/*
 * Checks AppInfoFacade in two ways. First, each AppInfo method's result through the singleton must
 * equal what TestAppInfo answers. Second, each method is called on a facade whose delegate was set
 * to null.
 */
package com.didi.sdk.business.api.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppInfoFacadeTest {

    @Test
    public void everyCallGoesToTheRegisteredAppInfo() throws Exception {
        AppInfo registered = new TestAppInfo();
        for (Method m : AppInfo.class.getMethods()) {
            // Relies on every AppInfo method taking no arguments; results are compared with
            // equals, with the method name as the failure message.
            assertEquals(m.getName(), m.invoke(registered), m.invoke(AppInfoFacade.getInstance()));
        }
    }

    @Test
    public void withoutAnAppInfoEachCallAnswersNullZeroOrFalse() throws Exception {
        // a facade whose loader found nothing
        Constructor<AppInfoFacade> constructor = AppInfoFacade.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        AppInfoFacade facade = constructor.newInstance();
        Field delegate = AppInfoFacade.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        delegate.set(facade, null);

        for (Method m : AppInfo.class.getMethods()) {
            Object value = m.invoke(facade);
            // invoke boxes primitives by their return type, so int 0, double 0.0 and boolean false
            // match the list, while null covers object results.
            assertTrue(m.getName() + " " + value, value == null || Arrays.asList(0, 0.0, false).contains(value));
        }
    }
}
