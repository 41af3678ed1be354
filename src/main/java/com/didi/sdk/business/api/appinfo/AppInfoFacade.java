/*
 * Offers one process-wide AppInfo whose methods forward to an implementation obtained from
 * ServiceLoader when that single instance is built. The delegate is fixed after that one lookup.
 * Each method reads the delegate and, if it is null, returns a fixed fallback instead: null for
 * objects, 0 for numbers and false for the debug flag. Callers never need a null check on the
 * facade itself, but they must handle those fallbacks.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class AppInfoFacade implements AppInfo {
    /**
     * Holder idiom: INSTANCE is created, and the ServiceLoader lookup run, only when getInstance
     * first touches this class. JVM class initialization makes that creation happen once, even
     * across threads.
     */
    private static final class InstanceHolder {
        static final AppInfoFacade INSTANCE = new AppInfoFacade();
    }

    public static final AppInfoFacade getInstance() {
        return AppInfoFacade.InstanceHolder.INSTANCE;
    }

    private AppInfoFacade() {
    }

    /**
     * Final and assigned once. Every method treats null here as no implementation being available.
     */
    private final AppInfo delegate;

    {
        delegate = ServiceLoader.load(AppInfo.class)
                .get();
    }

    @Override
    public final Context getContext() {
        // Reads the field into a local, then calls the delegate or returns null when there is
        // none. Every method below follows this pattern.
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getAppName() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getAppName() : null;
    }

    @Override
    public final String getPackageName() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getPackageName() : null;
    }

    @Override
    public final String getVersionName() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getVersionName() : null;
    }

    @Override
    public final String getDeviceId() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getBuildType() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getBuildType() : null;
    }

    @Override
    public final int getVersionCode() {
        final AppInfo delegate = this.delegate;
        // Without a delegate the version code is 0.
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getAppKey() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getAppKey() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final Activity getTopActivity() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final String getUid() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getUid() : null;
    }

    @Override
    public final boolean isDebug() {
        final AppInfo delegate = this.delegate;
        // Without a delegate, debug is reported as false.
        return delegate != null ? delegate.isDebug() : false;
    }

    @Override
    public final double getLatitude() {
        final AppInfo delegate = this.delegate;
        // Without a delegate both coordinates are 0, which is also a real point. A 0,0 result
        // therefore does not by itself show that location is unavailable.
        return delegate != null ? delegate.getLatitude() : 0;
    }

    @Override
    public final double getLongitude() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getLongitude() : 0;
    }

    @Override
    public final int getNetworkType() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getNetworkType() : 0;
    }

    @Override
    public final String getCityName() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getCityName() : null;
    }

    @Override
    public final String getCountryCode() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getCountryCode() : null;
    }

    @Override
    public final String getChannel() {
        final AppInfo delegate = this.delegate;
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final AppSettings getSettings() {
        final AppInfo delegate = this.delegate;
        // May return null, so callers must check before reading settings.
        return delegate != null ? delegate.getSettings() : null;
    }
}
