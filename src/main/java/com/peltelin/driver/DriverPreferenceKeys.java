/*
 * Holds string key constants; the fields are implicitly public static final.
 */
package com.peltelin.driver;

public interface DriverPreferenceKeys {
    
    /**
     * These are compile-time constants, so referencing classes inline the values and must be
     * recompiled if a value changes.
     */
    String uploadLocationMaxNumber = "driver_upload_location_max_number";
    String updateCityIdConfig = "driver_update_city_id_config";
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    String timeInterval = "time_interval";
    String timeSpeedParam = "timeSpeedParam";
    String daemonToggle = "driver_daemon_toggle";
    String apiLog = "api_log";
    String idcDegradeToggle = "driver_idcDegrade_toggle";
    String preferencesOptimization = "driver_preferences_optimization";
    String dbWalModeToggle = "driver_db_wal_mode_toggle";
}
