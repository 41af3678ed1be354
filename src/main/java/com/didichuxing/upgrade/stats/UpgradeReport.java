/*
 * Builds parameter maps for abnormal-upgrade events and sends each map through OmegaTracker under
 * the same event name. Each map is tagged with an API type, an error key and the SDK version.
 */
package com.didichuxing.upgrade.stats;

import java.util.HashMap;
import java.util.Map;

import com.didichuxing.upgrade.model.UpgradeInfo;

public class UpgradeReport {

    public static void reportSwitchAbnormal() {
        Map<String, Object> params = new HashMap<>();
        params.put("api_type", "switch");
        params.put("exceptional_key", "update");
        // The SDK version is hard-coded here and in reportAbnormal; keep both in step when releasing.
        params.put("sdk_version", "2.2.42-androidx");
        OmegaTracker.getInstance().trackEvent("tech_upgrade_abnormal_data", params);
    }

    public static void reportAbnormal(UpgradeInfo upgradeInfo, String errorKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("api_type", "v2");
        params.put("exceptional_key", errorKey);
        params.put("sdk_version", "2.2.42-androidx");
        // upgradeInfo must not be null. Its fields are copied as they are, so null field values
        // end up in the map, which HashMap allows.
        params.put("task_id", upgradeInfo.taskId);
        params.put("update_type", upgradeInfo.updateType);
        params.put("version_id", upgradeInfo.versionId);
        OmegaTracker.getInstance().trackEvent("tech_upgrade_abnormal_data", params);
    }

}
