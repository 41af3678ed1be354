package com.didi.map.sdk.assistant.ui;

/**
 * Function:宿主场景视图，由宿主提供
 */
public interface HostSceneView {

    /**
     * How long the host keeps its scene shown.
     */
    long getRetainTime();
}
