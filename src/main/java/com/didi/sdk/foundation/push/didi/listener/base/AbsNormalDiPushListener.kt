/*
 * Reacts to a single kind of long-connection push. onPush drops any push whose long-connection
 * type or payload type differs from the subclass's. It decodes a matching payload with the Wire
 * adapter for the subclass's class, then passes the result to onPushReceived. onPush is final, so
 * subclasses cannot skip this filtering.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import android.util.Log
import com.didi.sdk.dpush.DPushListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import java.io.IOException

/**
 * 解析一种推送消息的监听：长连接消息类型与消息体类型都与本监听一致时，把消息体解码为T交给
 * [onPushReceived]，其他消息不处理。
 */
abstract class AbsNormalDiPushListener<T : Message<*, *>> : DPushListener {

    /**
     * 长连接消息类型。
     */
    abstract fun getMsgTypeEnum(): MsgType

    /**
     * 消息体类型。
     */
    abstract fun getPayloadTypeEnum(): PushMessageType

    /**
     * 消息体解码后的类。
     */
    abstract fun getPayloadMsgTypeClazz(): Class<T>

    /**
     * 收到本监听的推送。
     */
    protected abstract fun onPushReceived(payload: T)

    final override fun onPush(msgType: Int, msg: BinaryMsg) {
        if (msgType != getMsgTypeEnum().value || msg.type != getPayloadTypeEnum().value) {
            return
        }
        val payload = try {
            // A missing payload is decoded as empty bytes, so the subclass gets a message with
            // default fields instead of null. A decode failure is logged and the push is dropped.
            ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(msg.payload ?: ByteString.EMPTY)
        } catch (e: IOException) {
            Log.e(TAG, "decode ${getPayloadTypeEnum()} failed", e)
            return
        }
        onPushReceived(payload)
    }

    private companion object {
        const val TAG = "AbsNormalDiPushListener"
    }
}
