// Stand-in for the cross-platform tracker's engine model; CommonIndicator names the stage being tracked.
package com.didi.crossplatform.track.model;

public final class EngineItem {

    private EngineItem() {
    }

    public enum CommonIndicator {
        DOWNLOAD,
        UNZIP
    }
}
