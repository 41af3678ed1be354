/*
 * Checks that UpgradeReport's switch report and update report each send one
 * tech_upgrade_abnormal_data event. It also checks that OmegaTracker gives the same id as
 * OmegaSDK.
 */
package com.didichuxing.upgrade.stats;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.upgrade.model.UpgradeInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.TrackedEvents;

@RunWith(RobolectricTestRunner.class)
public class UpgradeReportTest {

    @Test
    public void abnormalDataEventsReachOmegaThroughReflection() {
        UpgradeInfo info = new UpgradeInfo();
        info.taskId = "task-5";
        info.updateType = 2;
        info.versionId = "v-8";

        UpgradeReport.reportSwitchAbnormal();
        UpgradeReport.reportAbnormal(info, "md5_mismatch");

        List<JsonObject> events = TrackedEvents.omega("tech_upgrade_abnormal_data");
        assertEquals(2, events.size());
        // The switch report carries fixed values: api_type is switch and exceptional_key is
        // update.
        assertEquals("switch", events.get(0).get("api_type").getAsString());
        assertEquals("update", events.get(0).get("exceptional_key").getAsString());
        JsonObject abnormal = events.get(1);
        // The update report sets api_type to v2 and uses the given key. It copies task id, update
        // type and version id from the UpgradeInfo and adds the SDK version string.
        assertEquals("v2", abnormal.get("api_type").getAsString());
        assertEquals("md5_mismatch", abnormal.get("exceptional_key").getAsString());
        assertEquals("2.2.42-androidx", abnormal.get("sdk_version").getAsString());
        assertEquals("task-5", abnormal.get("task_id").getAsString());
        assertEquals(2, abnormal.get("update_type").getAsInt());
        assertEquals("v-8", abnormal.get("version_id").getAsString());
        assertEquals(OmegaSDK.getOmegaId(), OmegaTracker.getInstance().getOmegaId());
    }
}
