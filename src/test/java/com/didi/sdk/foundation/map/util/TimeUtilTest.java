/*
 * changeTimeToStr writes seconds as minutes and seconds and drops whole hours: 125 and 3725 both
 * give "2分5秒", and -30 gives "0分0秒".
 */
package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.BusinessApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void formatsMinutesAndSecondsBelowTheHour() {
        BusinessApi.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125));
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(3600 + 125));
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-30));
    }
}
