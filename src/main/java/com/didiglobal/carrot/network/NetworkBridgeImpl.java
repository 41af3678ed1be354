/*
 * Rabbit's network bridge. init keeps the application context in a static field, or the given
 * context when there is no application context.
 */
package com.didiglobal.carrot.network;

import android.content.Context;

import com.didiglobal.rabbit.bridge.NetworkBridge;

public class NetworkBridgeImpl implements NetworkBridge {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
