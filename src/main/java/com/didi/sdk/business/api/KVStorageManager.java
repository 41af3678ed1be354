/*
 * Hands out KVStorage wrappers over private SharedPreferences files, one file per name, opened
 * with the context from BusinessApi.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值持久化存储，每个存储名对应一个SharedPreferences文件。
 */
public final class KVStorageManager {

    private static final KVStorageManager INSTANCE = new KVStorageManager();

    private KVStorageManager() {
    }

    public static KVStorageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a new wrapper on each call. Android caches SharedPreferences by name, so wrappers
     * for the same name share data. This needs a non-null app context.
     */
    public KVStorage getStorage(String name) {
        Context context = BusinessApi.getInstance().getAppContext();
        return new KVStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class KVStorage {

        private final SharedPreferences preferences;

        KVStorage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates memory at once and writes to disk asynchronously, so a read right
            // after sees the new value.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
