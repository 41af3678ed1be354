package com.didi.map.sdk.assistant.net.bubble;

/**
 * Function:气泡文案
 */
public class TextContent {
}
