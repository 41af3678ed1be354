// Stand-in for the Rabbit network SDK's UserInfo: the host's signed-in user facts handed to Rabbit.
package com.didiglobal.rabbit.bridge;

public interface UserInfo {
}
