package com.didi.sdk.dpush;

import com.didi.sdk.protobuf.BinaryMsg;

/**
 * 长连接推送消息的监听。
 */
public interface DPushListener {

    /**
     * @param msgType 长连接消息类型，见{@link com.didi.sdk.foundation.protobuf.MsgType}
     * @param msg     消息体类型与编码后的消息体
     */
    void onPush(int msgType, BinaryMsg msg);
}
