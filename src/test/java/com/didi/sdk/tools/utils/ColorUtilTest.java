/*
 * Checks that ColorUtil replaces a colour's alpha byte and keeps its RGB. The new alpha is given
 * either as a 0–1 fraction or as a 0–255 int, and both are clamped.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorUtilTest {

    @Test
    public void alphaIsClampedAndReplacesTheColoursOwn() {
        // 0.5 gives 0x7F, so 127.5 is truncated rather than rounded. 1.5 clamps to 0xFF and -0.2
        // to 0. The int form clamps 300 to 255 and -5 to 0.
        assertEquals(0x7F123456, ColorUtil.getColorWithAlpha(0xFF123456, 0.5f));
        assertEquals(0xFF123456, ColorUtil.getColorWithAlpha(0x00123456, 1.5f));
        assertEquals(0x00123456, ColorUtil.getColorWithAlpha(0xFF123456, -0.2f));
        assertEquals(0x80123456, ColorUtil.getColorWithAlphaInt(0x11123456, 128));
        assertEquals(0xFF123456, ColorUtil.getColorWithAlphaInt(0x11123456, 300));
        assertEquals(0x00123456, ColorUtil.getColorWithAlphaInt(0x11123456, -5));
    }
}
