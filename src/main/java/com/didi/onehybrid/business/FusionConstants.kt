/*
 * Holds compile-time constants shared by the offline-cache and web-container code: cache directory
 * and size limits, event and monitoring keys, error codes, header names, a metrics script template
 * and numeric type codes.
 */
package com.didi.onehybrid.business

const val FUSION_CACHE_DIR = "fusioncache"//离线包缓存目录
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f//缓存管理器中最大内存占容器可用内存的比例（低内存环境）
const val OFFLINE = "offline"
const val CACHE = "cache"
const val FUSION_OFFLINE_EVENT = "fusion_offline_event"//埋点事件合集的subType字段值
const val HTTP_TYPE = 2//执行请求方式类型
const val SCHEMA_VERSION = "1"
const val TECH_FUSION_WEB_PERFORMANCE = "tech_fusion_web_performace"
/**
 * A String.format template with eight %s slots that are filled in order. The first slot,
 * webviewLoadTime, is left unquoted, so its value becomes a raw JavaScript value. The other seven
 * sit inside single quotes and become string literals. The javascript: prefix makes it a script
 * URL that runs an immediately invoked function, which replaces window.FKMetrics with a new
 * object.
 */
const val FUSION_METRICS_SCRIPT = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"
/**
 * Error codes are strings, so comparisons must use string values; 400 to 403 cover bad arguments,
 * unknown module, unknown interface and callback.
 */
const val ERROR_CODE_NO_INTERFACE = "402"//未注册接口类型对应的错误码
const val ERROR_CODE_INVALID_ARGUMENTS = "400"//JS数据错误类型对应的错误码
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"//监测未过滤的敏感字段
const val ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"//Header跨域请求字段
const val ERROR_CODE_NO_MODULE = "401"//未注册module name 或 version不对应的错误码
/**
 * The L suffix makes the product a Long: 150 × 1024 × 1024 = 157,286,400 bytes, i.e. 150 MiB.
 */
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L //缓存文件的最大字节数
const val PARAM_KEY = "param_key"
const val TRACE_ID_LENGTH = 5
const val FUSION_UA = "FusionKit/2.0.0"
const val ENTRY_COUNT = 4
const val FUSION_HEADER_SOURCE_CACHE = 0 // 请求源为离线缓存
const val WEB_ASSEMBLER_TYPE = 3 //WebAssembler的总类型
const val FUSION_HEADER_SOURCE_NET = 1 // 请求源为网络
const val WEB_ASSEMBLER_NAME = "webAssembler"//交互组件别名
const val FUSION_VERSION_CODE = 202206  //fusion版本号
const val PARAM_VALUE = "param_value"
const val WHITE_CHECKER_NAME = "whiteChecker"
const val ACTIVE_STATE = 1 //混合离线包的激活状态
const val NET_TYPE = "net"
const val FROM_KEY = "from"
const val DISK_TYPE = 1//执行请求方式类型
const val FUSION_STATE_OFF = "0" // 当前混合离线总开关状态
const val SOURCE_OFFLINE = 2 //离线包类型
const val PATH_KEY = "path"
const val PARAM_NAME = "param"
const val TRACE_VERSION = 11
const val WEBVIEW_DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val OMEGA_EVENT_CODE = 10023
const val MAX_SIZE_MULTIPLIER = 0f //缓存管理器中最大内存占容器可用内存的比例
const val WEB_DELEGATE_NAME = "webDelegate"
const val FUSION_SOURCE_KEY = "fusion_source"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val ERROR_CODE_CALLBACK = "403"
const val TECH_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
