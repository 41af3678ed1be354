package com.didi.map.sdk.assistant.net.action;

/**
 * Function:语音指令执行结果
 */
public class ActionResult {
}
