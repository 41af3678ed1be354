/*
 * Implements Rabbit's HostBridge interface and adds no members of its own.
 */
package com.didiglobal.carrot.host;

import com.didiglobal.rabbit.bridge.HostBridge;

public class HostBridgeImpl implements HostBridge {
}
