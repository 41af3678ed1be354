package com.didi.map.sdk.assistant.business.scene;

/**
 * Function:场景相关类型
 */
public class SceneTypes {

    /**
     * The event that brings a scene in.
     */
    public static class SceneEvent {
    }
}
