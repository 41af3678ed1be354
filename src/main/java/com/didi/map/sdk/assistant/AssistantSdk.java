package com.didi.map.sdk.assistant;

import android.util.Log;

/**
 * Function:AI助理入口，持有宿主给出的显示视图，并输出日志
 */
public class AssistantSdk {

    private static volatile AssistantView assistantView;

    /**
     * The host gives the view that the assistant draws on.
     */
    public static void setAssistantView(AssistantView view) {
        assistantView = view;
    }

    /**
     * Null until the host has given a view.
     */
    public static AssistantView getAssistantView() {
        return assistantView;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static class Holder {
        private static final AssistantSdk INSTANCE = new AssistantSdk();

        public static AssistantSdk getInstance() {
            return INSTANCE;
        }
    }
}
