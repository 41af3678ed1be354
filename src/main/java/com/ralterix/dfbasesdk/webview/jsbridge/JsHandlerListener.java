/*
 * Callback receiving responses that AbstractJsHandler.dispatch forwards.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsResponse;

public interface JsHandlerListener {

    void accept(JsResponse response);
}
