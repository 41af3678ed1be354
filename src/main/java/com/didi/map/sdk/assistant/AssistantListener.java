/*
 * Callbacks for the assistant display's lifecycle, visibility and playback events.
 */
package com.didi.map.sdk.assistant;

/**
 * Function:AI助理显示接口回调,可监听显示状态及事件
 */
public interface AssistantListener {

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();


    void onReset();

    void onVisibilityChanged(boolean visible);

    void onPlay();

    void onFinish();
}
