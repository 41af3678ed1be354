// Stand-in for the Rabbit network SDK's NetworkBridge: the bridge through which Rabbit reaches the host's network layer.
package com.didiglobal.rabbit.bridge;

public interface NetworkBridge {
}
