package com.ralterix.dfbasesdk.webview.jsbridge;

public class JsHandlerFactory {

    /**
     * Picks a handler by entrance string: "scene_appeal" or "scene_sign_face_agreement", else
     * no-op; a null entrance falls to no-op because equals is called on the literal.
     */
    public static JsHandler create(String entrance, String orderNo, int orderRole, String queryParam) {
        JsHandler jsHandler;
        if ("scene_appeal".equals(entrance)) {
            jsHandler = new SceneAppealHandler(orderNo, orderRole);
        } else if ("scene_sign_face_agreement".equals(entrance)) {
            // A plain substring test: for "a=1&va=1" this is true; queryParam must be non-null
            // here.
            boolean signFaceAgreement = queryParam.contains("va=1");
            jsHandler = new SignFaceAgreementHandler(signFaceAgreement);
        } else {
            jsHandler = new NoOpJsHandler();
        }
        return jsHandler;
    }
}
