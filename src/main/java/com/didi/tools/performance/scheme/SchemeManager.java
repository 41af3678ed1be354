/*
 * Lazily created holder-idiom singleton that keeps one application context for the performance
 * schemes. On the first successful init it logs the package name through PerfLogger.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.log.PerfLogger;

/**
 * 性能监控方案的入口，启动时由 SafetyModeInitializer 初始化一次。
 */
public class SchemeManager {

    private Context context;

    private SchemeManager() {
    }

    public static SchemeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 只保留 application context；重复调用以第一次为准
     */
    public synchronized void init(Context context) {
        // A null argument is ignored and leaves the manager uninitialized, so a later call that
        // passes a context can still succeed.
        if (this.context != null || context == null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PerfLogger.getInstance().log("runtime-page ", "SchemeManager init " + this.context.getPackageName());
    }

    private static class SingletonHolder {
        private static final SchemeManager INSTANCE = new SchemeManager();
    }
}
