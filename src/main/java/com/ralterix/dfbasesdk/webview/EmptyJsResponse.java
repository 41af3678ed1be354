package com.ralterix.dfbasesdk.webview;

/**
 * A response with no action and no data; its text form is "{}".
 */
public class EmptyJsResponse extends JsResponse {

    public EmptyJsResponse() {
        super(null);
    }
}
