package com.didi.map.sdk.assistant.orange;

/**
 * Function:场景所在位置
 */
public class Latlng {
}
