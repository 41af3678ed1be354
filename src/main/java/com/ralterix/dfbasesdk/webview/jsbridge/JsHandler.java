/*
 * Contract for handling a named action with JSON extras, then releasing.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public interface JsHandler {

    boolean handle(String name, JSONObject extra);

    void release();
}
