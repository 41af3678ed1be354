// Stand-in for the map engine's clock.
package com.didi.hawaii.utils;

public final class HWSystem {

    private HWSystem() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
