/*
 * Display contract for the assistant: default, progress, code or text states, enabling, with an
 * optional completion callback, and visibility control.
 */
package com.didi.map.sdk.assistant;

/**
 * Function:实现AI助理的自定义显示效果
 */
public interface AssistantView {

    void showDefault();

    void setProgress(float progress);

    void showCode(int code);

    void showText(String text);

    void showTextPair(String tagText, String infoText);

    void setEnabled(boolean enabled);

    void setEnabledWithCallback(boolean enabled, ActionCallback onCallback);

    void hide();

    void setVisible(boolean visible);

    boolean isShowing();

}
