// Stand-in for the Rabbit network SDK's Tracker: the host's event tracker handed to Rabbit.
package com.didiglobal.rabbit.bridge;

public interface Tracker {
}
