/*
 * Holds the string keys used as upgrade report parameter names, as interface constants that any
 * implementing or importing class can use.
 */
package com.didichuxing.upgrade.stats;

public interface ReportKeys {

    public static final String updateType = "update_type";

    public static final String taskId = "task_id";

    public static final String versionId = "version_id";

    public static final String operator = "operator";

    public static final String network = "network";

    public static final String retryTimes = "retry_times";

    public static final String retryReason = "retry_reason";

    public static final String timeLong = "time_long";

    public static final String downloadType = "download_type";

    public static final String ip = "ip";

    public static final String errorCode = "error_code";

    public static final String errorReason = "error_reason";

    /**
     * Unlike the other constants this begins with a dot, so it is a suffix to append rather than a
     * parameter key.
     */
    public static final String fileProviderSuffix = ".mas.upgrade.fileProvider";

}
