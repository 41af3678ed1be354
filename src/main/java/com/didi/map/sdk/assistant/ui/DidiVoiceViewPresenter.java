/*
 * Holds the panel's listener and a destroyed flag. destroy sets the flag, which nothing here
 * clears again, and drops the listener.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * Function:语音面板的presenter，把面板事件交给监听者
 */
public class DidiVoiceViewPresenter {

    private ViewListener viewListener;

    private boolean destroyed;

    /**
     * Replaces the earlier listener.
     */
    public void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * One-way: the panel is gone and its listener dropped.
     */
    public void destroy() {
        destroyed = true;
        viewListener = null;
    }

    public interface ViewListener {
        void onItemShown(VoiceItem item);

        void onItemHidden(VoiceItem item);

        void onItemRemoved(VoiceItem item);

        /**
         * Passes a raw int event code through together with the item it concerns.
         */
        void onViewEvent(VoiceItem item, int viewEventType);
    }
}
