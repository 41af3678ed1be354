/*
 * Singleton holding the host's application Context, which the other services here read through
 * getAppContext. If init was never called, reads fall back to the context from AppInfoFacade.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.appinfo.AppInfoFacade;

/**
 * 业务接口入口，提供应用的Context。
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    /**
     * Volatile, so a context set by init on one thread is seen by readers on others.
     */
    private volatile Context appContext;

    private BusinessApi() {
    }

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    /**
     * 由宿主应用在启动时调用，保存其Application Context。
     */
    public void init(Context context) {
        if (context != null) {
            // The application context is stored instead of the one passed in, so a passed Activity
            // is not kept; if it is null, the given context is kept.
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /**
     * 宿主未调用init时，取SPI注册的AppInfo提供的Context。
     */
    public Context getAppContext() {
        Context context = appContext;
        return context != null ? context : AppInfoFacade.getInstance().getContext();
    }

    /**
     * 网络请求使用的Context，即应用的Context。
     */
    public Context getNetContext() {
        return getAppContext();
    }
}
