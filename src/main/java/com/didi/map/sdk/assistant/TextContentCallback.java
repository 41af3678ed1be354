/*
 * Callback that delivers one fetched text content result.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextContentCallback {
    void onTextContent(TextContent textContent);
}
