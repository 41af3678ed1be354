package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.JsResultSender;
import com.ralterix.dfbasesdk.webview.JsResponse;

import org.json.JSONObject;

/**
 * Handler of the appeal page, which asks for the order the appeal is about.
 */
public class SceneAppealHandler implements JsHandler {

    private final String orderNo;
    private final int orderRole;

    SceneAppealHandler(String orderNo, int orderRole) {
        this.orderNo = orderNo;
        this.orderRole = orderRole;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        if ("getOrderInfo".equals(action)) {
            // Replies with the order number and the role (driver or passenger) in that order.
            JsResultSender.send(new JsResponse(action).put("orderNo", orderNo)
                    .put("orderRole", orderRole).build());
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        // Holds nothing that needs releasing.
    }
}
