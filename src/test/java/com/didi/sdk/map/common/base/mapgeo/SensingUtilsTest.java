/*
 * Checks SensingUtils.isWithinSensingRange, which takes a pixel distance, a zoom type, a context
 * and a sensing type. It runs on an xhdpi configuration, so distances are converted with density
 * 2. The departure sync type is bounded by an adsorb rate from ApolloMapLevel; the other types are
 * bounded by a limit per zoom type.
 */
package com.didi.sdk.map.common.base.mapgeo;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.didi.sdk.map.common.base.mapgeo.SensingUtils.DESTINATION_SENSING_TYPE;
import static com.didi.sdk.map.common.base.mapgeo.SensingUtils.SYNC_DEPARTURE_SENSING_TYPE;
import static com.didi.sdk.map.common.base.mapgeo.SensingUtils.isWithinSensingRange;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Density 2 (xhdpi): pixel distances are halved before the comparison. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SensingUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void departureUsesTheAdsorbRate() {
        // the rate for no drag yet, as the toggle settings give it
        double rate = ApolloMapLevel.getSyncDepartureAdsorbRate(0);
        // 2·rate·0.9 pixels halves to 0.9·rate, which is inside the range, and 1.1·rate is
        // outside, so the bound sits between those two multiples of the rate.
        assertTrue(isWithinSensingRange(2 * rate * 0.9, 0, context, SYNC_DEPARTURE_SENSING_TYPE));
        assertFalse(isWithinSensingRange(2 * rate * 1.1, 0, context, SYNC_DEPARTURE_SENSING_TYPE));
    }

    @Test
    public void otherTypesUseTheZoomTypeLimit() {
        // 170 and 172 pixels halve to 85 and 86, so the TYPE_1 limit admits 85 but not 86. For
        // TYPE_15, 60 is admitted and 61 is not. The unrecognised "other" type takes this same
        // zoom-type path.
        assertTrue(isWithinSensingRange(170, MapLevelConstants.TYPE_1, context, DESTINATION_SENSING_TYPE));
        assertFalse(isWithinSensingRange(172, MapLevelConstants.TYPE_1, context, DESTINATION_SENSING_TYPE));
        assertTrue(isWithinSensingRange(120, MapLevelConstants.TYPE_15, context, "other"));
        assertFalse(isWithinSensingRange(122, MapLevelConstants.TYPE_15, context, "other"));
    }

    @Test
    public void noContextOrNegativeDistanceIsOutOfRange() {
        // A null context is out of range even at distance 0, and so is any negative distance.
        assertFalse(isWithinSensingRange(0, MapLevelConstants.TYPE_1, null, DESTINATION_SENSING_TYPE));
        assertFalse(isWithinSensingRange(-1, MapLevelConstants.TYPE_1, context, DESTINATION_SENSING_TYPE));
    }
}
