/*
 * Groups string key constants in an interface that inherits the preference key set, so one type
 * exposes both sets of names.
 */
package com.peltelin.driver;

/**
 * Implementers and references through this interface see both key sets unqualified; a field
 * declared here with a parent's name would hide the inherited one.
 */
public interface DriverEntryKeys extends DriverPreferenceKeys {

    String noPermissionAlertText = "nopermission_alertText";
    String goingEndChargePolicy = "hh_driver_going_endcharge_policy";
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";
    String h5EntranceUrl = "h5_entrance_url";
    String androidAudioUploadService = "driver_android_audio_upload_service";
    String startTargetActivity = "driver_start_target_activity";
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";
    String entranceActivity = "driver_entrance_activity";
    String floatViewToggle = "driver_float_view_toggle";
    String recoveryTravel = "driver_recovery_travel";
    String entrySavePowerModeTime = "time_of_entry_save_power_mode";
    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";
    String orderServingFinish = "driver_order_serving_finish";
}
