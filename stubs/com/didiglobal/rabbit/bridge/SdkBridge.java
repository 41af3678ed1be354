// Stand-in for the Rabbit network SDK's SdkBridge: the bridge through which Rabbit reaches the host's SDK services.
package com.didiglobal.rabbit.bridge;

public interface SdkBridge {
}
