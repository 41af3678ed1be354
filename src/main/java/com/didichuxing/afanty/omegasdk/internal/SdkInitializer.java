/*
 * Hands the application-level context to ContextHolder, EnvironmentInfo, OmegaUserStore and
 * DidiFileConfig, in that order, and must run before OmegaUserStore is used.
 */
package com.didichuxing.afanty.omegasdk.internal;

import android.app.Application;
import android.content.Context;

import com.didichuxing.omega.sdk.feedback.webview.neweb.DidiFileConfig;

public class SdkInitializer {

    public static void init(Application application) {
        Context context = application.getApplicationContext();
        ContextHolder.init(context);
        EnvironmentInfo.init(context);
        OmegaUserStore.setContext(context);
        DidiFileConfig.init(context);
    }
}
