/*
 * A static pass-through that looks up a system service by name on the given Context.
 */
package com.peltelin.driver.util;

import android.content.Context;

public class ServiceHelper {

    /**
     * Same as context.getSystemService(name).
     */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
