/*
 * Base handler that pushes JsResponse objects to one optional listener set by the caller.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsResponse;

public abstract class AbstractJsHandler implements JsHandler {

    private JsHandlerListener listener;

    public void setListener(JsHandlerListener listener) {
        this.listener = listener;
    }

    /**
     * Responses are dropped silently while no listener is set; final keeps this null check in
     * place.
     */
    public final void dispatch(JsResponse response) {
        if (listener != null) {
            listener.accept(response);
        }
    }
}
