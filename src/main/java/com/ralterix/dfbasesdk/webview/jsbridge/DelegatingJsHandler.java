/*
 * Handler that forwards both calls to an inner delegate, which starts as the do-nothing handler.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public class DelegatingJsHandler extends AbstractJsHandler {

    private JsHandler delegate = new NoOpJsHandler();

    @Override
    public boolean handle(String name, JSONObject extra) {
        return delegate.handle(name, extra);
    }

    @Override
    public void release() {
        delegate.release();
    }
}
