/*
 * Fallback handler that logs and ignores every action and release.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.LogUtil;

import org.json.JSONObject;

public class NoOpJsHandler implements JsHandler {

    @Override
    public boolean handle(String name, JSONObject extra) {
        LogUtil.d("do nothing...");
        // Returning false reports the action as unhandled.
        return false;
    }

    @Override
    public void release() {
        LogUtil.d("do nothing...");
    }
}
