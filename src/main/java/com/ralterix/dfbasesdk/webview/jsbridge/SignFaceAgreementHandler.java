/*
 * Handles the face-agreement sign action from a web page and sends its result. A matched action
 * sends a response carrying the agree value, an AgreementEvent, then an empty response. On
 * release, if the page query did not mark agreement, a no-argument AgreementEvent is sent.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.event.AgreementEvent;
import com.ralterix.dfbasesdk.utils.JsResultSender;
import com.ralterix.dfbasesdk.webview.EmptyJsResponse;
import com.ralterix.dfbasesdk.webview.JsResponse;

import org.json.JSONObject;

public class SignFaceAgreementHandler implements JsHandler {

    private final boolean agreed;

    SignFaceAgreementHandler(boolean agreed) {
        this.agreed = agreed;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        boolean handled = true;
        // Switching on a String throws NullPointerException for a null action.
        switch (action) {
            case "signFaceAgreement":
                // optInt yields 0 when "agree" is absent or not numeric; params must be non-null.
                int agree = params.optInt("agree");
                JsResultSender.send(new JsResponse(action).put("agree", agree).build());
                JsResultSender.send(new AgreementEvent(agree));
                JsResultSender.send(new EmptyJsResponse());
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void release() {
        // The agreed flag is fixed at construction, so this fires on every release when false.
        if (!agreed) JsResultSender.send(new AgreementEvent());
    }
}
