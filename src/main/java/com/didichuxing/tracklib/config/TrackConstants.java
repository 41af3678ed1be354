/*
 * Gathers the library's shared constants: plain strings at top level and groups of int or String
 * constants in nested interfaces, whose fields are implicitly public, static and final. KopBuilder
 * reads CHARSET_UTF8 when hashing the sign and uses INVALID_VALUE as the filler for blank
 * parameters.
 */
package com.didichuxing.tracklib.config;

public class TrackConstants {

    // 通用常量
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * putParam and putBodyParam substitute this for an empty or null value, so a parameter meant
     * as "-1" cannot be told apart from a blank one once signed.
     */
    public static final String INVALID_VALUE = "-1";

    // 网络和重试配置
    public interface RetryLimits {
        int BATCH_SIZE = 10;
        int RETRY_COUNT = 3;
        int TIMEOUT_MS = 5000;
    }

    // 数据库配置
    public interface DatabaseNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    // MMKV 配置
    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    // 配置项 key 及标志位
    public interface FeatureSwitches {
        /**
         * SWITCH_ON and ENABLED_FLAG both equal 1. A check written against one constant also
         * matches the other, so changing either value changes every comparison that relies on it.
         */
        int SWITCH_ON = 1;

        String KEY_ENABLE_NETWORK_CACHE = "enable_network_cache";

        String KEY_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";

        String KEY_ENABLE_LOG = "enable_log";

        String KEY_CONFIG_LIMIT_MAP = "tracks_config_limit_map";

        String KEY_LIMIT_HEART_BEAT = "omega_limit_heart_beat";

        String KEY_OPEN_CONFIG_MAP = "tracks_open_config_map_android";

        String KEY_LIMIT_COMMON = "omega_limit_common";

        String KEY_BIZ_CONFIG = "tracks_biz_config_android";

        String KEY_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";

        int BUFFER_LIMIT_LARGE = 1024;
        int BUFFER_LIMIT_MEDIUM = 512;
        int BUFFER_LIMIT_SMALL = 256;

        int ENABLED_FLAG = 1;

        /**
         * QUEUE_SIZE_TINY and QUEUE_SIZE_SMALL are both 32, so the name alone does not set their
         * order by size.
         */
        int QUEUE_SIZE_TINY = 32;
        int QUEUE_SIZE_MEDIUM = 64;
        int QUEUE_SIZE_SMALL = 32;

        int RETRY_LIMIT_TINY = 16;
        int RETRY_LIMIT_SHORT = 4;

        /**
         * THREAD_COUNT_MAX and THREAD_COUNT_MIN are both 1, while THREAD_COUNT_LOW is 2 and so
         * exceeds the one named MAX.
         */
        int THREAD_COUNT_MAX = 1;
        int THREAD_COUNT_MIN = 1;
        int THREAD_COUNT_LOW = 2;

        int LIMIT_SMALL = 8;
        int LIMIT_MEDIUM = 128;
    }

    public interface ResultCodes {
        /**
         * The values are not contiguous (200, 100, 0, -100, -200), so compare against the named
         * constants instead of testing ranges or using them as array indexes.
         */
        int CODE_OK = 200;
        int CODE_PARTIAL = 100;
        int CODE_NONE = 0;
        int CODE_ERROR = -100;
        int CODE_FATAL = -200;
    }

    public interface StateCodes {
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_PAUSED = 2;
        int STATE_STOPPED = 3;
        int STATE_ERROR = 4;
        int STATE_UNKNOWN = 9;
    }

    public interface PhaseCodes {
        int PHASE_START = 1;
        int PHASE_MIDDLE = 2;
        int PHASE_END = 3;
    }

    public interface LevelCodes {
        int LEVEL_DEBUG = 0;
        int LEVEL_INFO = 1;
        int LEVEL_VERBOSE = 2;
        int LEVEL_WARN = 3;
        int LEVEL_ERROR = 4;
        int LEVEL_CRITICAL = 5;
    }

    public interface ResponseCodes {
        int RESULT_NONE = 0;
        int RESULT_OK = 1;
        int RESULT_RETRY = 2;
        int RESULT_SKIPPED = 3;
        int RESULT_CANCELLED = 4;
        /**
         * Both negative codes sit apart from the positive run 0 to 4, so a sign test groups
         * RESULT_FAILED and RESULT_ERROR together.
         */
        int RESULT_FAILED = -2;
        int RESULT_ERROR = -1;
    }

    public interface ModeFlags {
        int MODE_SINGLE = 1;
        int MODE_BATCH = 2;
    }

    public interface SyncModes {
        int MODE_SYNC = 1;
        int MODE_ASYNC = 2;
    }

    public interface ConnectionTypes {
        int NET_UNKNOWN = -1;
        int NET_WIFI = 1;
        int NET_MOBILE = 2;
        int NET_ETHERNET = 3;
        int NET_OTHER = 4;
    }

    // SP Keys
    public static final String PREF_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String PREF_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String PREF_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    public static final String PREF_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String PREF_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String PREF_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String PREF_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String PREF_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String PREF_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String PREF_CALL_RECORD = "SP_CALL_RECORD";

    public static final String SDK_VERSION = "CJ-1.0.0";

    public interface ProtocolCodes {
        int CODE_TRACK_PROTOCOL = 0x0103;
    }

    public static final String DEVICE_ID_KEY = "device_id";
    public static final String COLUMN_DEVICE_ID_NAME = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_FILE_NAME = "device_id.txt";
    public static final String DIR_SECURITY_TRACKER = "/security_tracker/";
}
