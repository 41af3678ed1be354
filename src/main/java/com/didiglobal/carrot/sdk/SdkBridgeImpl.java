/*
 * Implements Rabbit's SdkBridge interface and adds no members of its own.
 */
package com.didiglobal.carrot.sdk;

import com.didiglobal.rabbit.bridge.SdkBridge;

public class SdkBridgeImpl implements SdkBridge {
}
