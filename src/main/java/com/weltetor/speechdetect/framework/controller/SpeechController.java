/*
 * Contract driven by MessageDispatcher: sendData is called on the dispatcher's background thread,
 * while listeners are added and removed directly by callers. It also declares a nested
 * SpeechListener callback and a shared empty JSON constant.
 */
package com.weltetor.speechdetect.framework.controller;

import org.json.JSONObject;

/**
 * 接收数据并管理事件监听器的 Controller
 */
public interface SpeechController {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * instance.
     */
    final static JSONObject emptyJson = new JSONObject();

    interface SpeechListener {

        void onData(String name, String params, byte[] data, int offset, int length);


        void onAdded(SpeechController controller);
    }
    void addListener(com.weltetor.speechdetect.framework.controller.EventListener listener);
    void sendData(String name, String params, byte[] data, int offset, int length);

    void removeListener(com.weltetor.speechdetect.framework.controller.EventListener listener);
}
