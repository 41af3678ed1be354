/*
 * Holds SDK settings and runtime state as mutable static fields that any code can read and write,
 * plus a few getters derived from them. The device id is fetched from DeviceIdProvider once
 * appContext is set and then cached. getHashedDeviceId builds on that cached id, while
 * getBlockSize and isStatusOk derive their results from the flags and codes stored here.
 */
package com.veltefen.idocr.util;

import android.content.Context;
import android.text.TextUtils;

import com.veltefen.idocr.sdk.SdkManager.SdkSession;

public class SdkConfig {
    
    public static String serverUrl;
    public static String serverToken = "";
    public static String certPath;
    public static int portNumber = 48810;
    
    public static boolean isLogEnabled = true;
    public static boolean isVerbose;
    public static boolean isInitialized = true;
    public static boolean isCacheEnabled = true;
    public static boolean isCompressed;
    public static boolean isOfflineMode;
    public static boolean isNetworkAllowed = true;
    public static boolean isCameraReady;
    public static boolean isFlashOn;
    public static boolean isTimerRunning;
    public static boolean debugMode;
    
    public static int lastErrorCode = -1;
    public static int statusCode;
    public static int retryCount = 3;
    public static int blockSize;
    public static int timeoutSeconds;
    public static int idleTimeout;
    public static int frameCount;
    public static int maxFrames;
    public static int imageQuality;
    public static int bufferSize = 128;
    public static int qualityLevel;
    
    public static long startTime;
    public static long expireTime;
    
    public static String lastNotice = "";
    public static String lastMessage = "";
    public static String deviceModel;
    public static String userId;
    public static String sessionNonce;
    public static String defaultLimit = "100000";
    public static String cachedDeviceId;
    public static String secretKey;
    public static String algorithmKey;
    public static String signKey;
    
    public static Context appContext;
    public static SdkSession sdkSession;
    
    public static boolean isStatusOk() {
        // Non-negative codes count as success, and -13010 is accepted as one extra case; for
        // example, 0 and 5 give true, -1 gives false and -13010 gives true.
        return statusCode >= 0 || statusCode == -13010;
    }
    
    public static String getCachedDeviceId() {
        // Queries DeviceIdProvider only when no id is cached and a context is present. Without
        // appContext this returns null, and an empty result is not kept, so each later call tries
        // again.
        if (TextUtils.isEmpty(cachedDeviceId) && appContext != null) {
            cachedDeviceId = DeviceIdProvider.getDeviceId(appContext);
        }
        return cachedDeviceId;
    }
    
    // Falls back to an all-F value when no device id or hash is available
    public static String getHashedDeviceId() {
        String raw = getCachedDeviceId();
        if (TextUtils.isEmpty(raw)) {
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
        
        String hashed = Md5Util.md5(raw);
        // Logs the hash at the default level before it is checked for emptiness.
        Logger2.log("md5" + hashed, Logger2.defaultLevel);
        if (TextUtils.isEmpty(hashed)) {
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
        
        // Uppercases whatever Md5Util returned, so callers always see uppercase characters here.
        return hashed.toUpperCase();
    }
    
    public static int getBlockSize() {
        // Returns 8 while the timer flag is set, whatever blockSize holds. Otherwise 0, the
        // default, maps to 8 and any other value passes through unchanged; for example, 16 gives
        // 16 and -4 gives -4.
        return isTimerRunning ? 8 : (blockSize == 0 ? 8 : blockSize);
    }
}
