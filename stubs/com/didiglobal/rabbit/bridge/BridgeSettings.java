// Stand-in for the Rabbit network SDK's bridge settings; DEFAULT is the one the host uses unless it has its own.
package com.didiglobal.rabbit.bridge;

public class BridgeSettings {

    public static final BridgeSettings DEFAULT = new BridgeSettings();
}
