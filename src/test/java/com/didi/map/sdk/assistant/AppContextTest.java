/*
 * Checks that AppContext stores the application behind whatever context it is given, and that a
 * later null does not clear it.
 */
package com.didi.map.sdk.assistant;

import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void keepsTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        // A wrapper is passed in, yet the application itself must come back.
        AppContext.setContext(new ContextWrapper(app));
        assertSame(app, AppContext.getContext());

        AppContext.setContext(null);
        assertSame(app, AppContext.getContext());
    }
}
