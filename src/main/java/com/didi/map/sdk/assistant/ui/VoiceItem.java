package com.didi.map.sdk.assistant.ui;

/**
 * Function:语音面板中的一条内容
 */
public class VoiceItem {
}
