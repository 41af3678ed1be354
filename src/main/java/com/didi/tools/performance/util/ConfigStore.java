package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 性能配置的持久化存储（SharedPreferences）；put 先暂存，commit 时一次写入。
 */
public class ConfigStore {

    private static final String PREFS_NAME = "performance_config";

    private static volatile ConfigStore instance;

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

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

    public synchronized void put(String key, boolean value) {
        editor().putBoolean(key, value);
    }

    public synchronized void put(String key, String value) {
        editor().putString(key, value);
    }

    public synchronized void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}
