package com.ralterix.dfbasesdk.webview;

import com.ralterix.dfbasesdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply to the page for one action; its text form is the JSON
 * {"action": ..., "data": {...}}, leaving out a null action and empty data.
 */
public class JsResponse {

    private final String action;
    private final JSONObject data = new JSONObject();

    public JsResponse(String action) {
        this.action = action;
    }

    /**
     * Adds one value to the data; a key put again replaces the earlier value.
     */
    public JsResponse put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            LogUtil.d("put " + key + " failed: " + e);
        }
        return this;
    }

    /**
     * Ends the chain of puts; the response is ready to send.
     */
    public JsResponse build() {
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            if (data.length() > 0) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            LogUtil.d("toString failed: " + e);
        }
        return json.toString();
    }
}
