// Stand-in for the Rabbit network SDK's HostBridge: the bridge through which Rabbit reaches the host app.
package com.didiglobal.rabbit.bridge;

public interface HostBridge {
}
