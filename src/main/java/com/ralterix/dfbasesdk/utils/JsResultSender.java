package com.ralterix.dfbasesdk.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the results of the JS handlers (responses and events) on to the page's host, in call
 * order: each is posted on the default EventBus, where the host's subscribers receive it.
 */
public class JsResultSender {

    private JsResultSender() {
    }

    public static void send(Object result) {
        EventBus.getDefault().post(result);
    }
}
