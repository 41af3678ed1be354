/*
 * Stores a per-install random identifier and named counters in a private SharedPreferences file.
 * setContext must run first, which SdkInitializer does. Until then context is null, both calls
 * fail inside their try blocks, and they return "" or 0.
 */
package com.didichuxing.afanty.omegasdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OmegaUserStore {
    private static final String userInfoPrefsName = "omega_user_info";
    private static final String omegaIdKey = "omega_id";

    private static Context context;
    private static SharedPreferences prefs;

    public static void setContext(Context context) {
        OmegaUserStore.context = context;
    }

    public static String getOmegaId() {
        try {
            prefs = context.getSharedPreferences(userInfoPrefsName, Context.MODE_PRIVATE);
            String userId = prefs.getString(omegaIdKey, "");
            // On the first call nothing is stored, so a random UUID is generated and saved with a
            // synchronous commit. Later calls return that same value.
            if (userId.isEmpty()){
                userId = UUID.randomUUID().toString();
                prefs.edit().putString(omegaIdKey, userId).commit();
            }
            return userId;
        } catch (Exception e) {
            return "";
        }
    }

    public static long incrementCounter(String key) {
        try {
            prefs = context.getSharedPreferences(userInfoPrefsName, Context.MODE_PRIVATE);
            // A missing key reads as 0, so the first call for a key stores and returns 1. The read
            // and the write are separate steps.
            long counter = prefs.getLong(key, 0) + 1;
            prefs.edit().putLong(key, counter).commit();
            return counter;
        } catch (Throwable throwable) {
            // A result of 0 means the read or the write failed.
            return 0;
        }
    }
}
