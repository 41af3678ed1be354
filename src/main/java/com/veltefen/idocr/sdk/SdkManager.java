package com.veltefen.idocr.sdk;

/**
 * Manager of the ID-OCR SDK.
 */
public class SdkManager {

    /**
     * One session of the SDK, kept in SdkConfig.sdkSession.
     */
    public static class SdkSession {
    }
}
