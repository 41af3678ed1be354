/*
 * Receives push messages of the types listed by getTargetMsgTypes, with each message body already
 * parsed into T.
 */
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.dmc.message.DmcMessage;
import com.didi.sdk.business.api.msg.MsgCallback;

/**
 * DMC推送消息监听：接收指定类型的消息，消息体解析为T。监听本身即是构建
 * {@link DmcMessage}时用来确定消息体类型的回调。
 */
public interface DmcDiPushListener<T> extends MsgCallback<T> {

    void onReceived(DmcMessage<T> dmcMsg);

    /**
     * @return 监听的消息类型
     */
    int[] getTargetMsgTypes();
}
