/*
 * Singleton with no state of its own; each call reads BusinessApi.getAppContext, so it gets the
 * same fallback to AppInfoFacade.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 持有应用Context，与{@link BusinessApi}为同一个Context。
 */
public final class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return BusinessApi.getInstance().getAppContext();
    }
}
