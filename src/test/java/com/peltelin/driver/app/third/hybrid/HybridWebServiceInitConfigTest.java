/*
 * Checks that HybridWebServiceInitConfig returns a BizOnlineService and a BizModeSettingService
 * from HybridInitHelper, and the same instance of each on repeated calls.
 */
package com.peltelin.driver.app.third.hybrid;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.WebServiceInitConfig;

import org.junit.Test;

public class HybridWebServiceInitConfigTest {

    @Test
    public void webServiceGetsOneOnlineAndOneModeSettingService() {
        WebServiceInitConfig config = new HybridWebServiceInitConfig();

        assertTrue(config.getOnlineService() instanceof HybridInitHelper.BizOnlineService);
        assertTrue(config.getModeSettingService() instanceof HybridInitHelper.BizModeSettingService);
        assertSame(config.getOnlineService(), config.getOnlineService());
        assertSame(config.getModeSettingService(), config.getModeSettingService());
    }
}
