/*
 * Process-wide wrapper around one private SharedPreferences file for performance settings.
 * getInstance creates it once, using double-checked locking on a volatile field. It binds the
 * store to the application context when one is available, so an activity context passed first is
 * not kept. Reads return the given default for absent keys. Each put applies its own editor, and
 * commit can be called afterwards to block until those writes reach disk.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 性能配置的持久化存储（SharedPreferences）；put 立即保存（异步写盘），commit 等待未完成的写入落盘。
 */
public class ConfigStore {

    private static final String PREFS_NAME = "performance_config";

    private static volatile ConfigStore instance;

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ConfigStore(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void commit() {
        // 空的 commit 排在已 apply 的写入之后，返回时它们都已写入文件。
        prefs.edit().commit();
    }
}
