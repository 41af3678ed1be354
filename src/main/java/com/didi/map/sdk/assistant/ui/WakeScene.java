package com.didi.map.sdk.assistant.ui;

/**
 * Function:唤醒后的场景
 */
public class WakeScene {
}
