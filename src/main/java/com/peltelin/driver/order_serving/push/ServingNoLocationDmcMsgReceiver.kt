/*
 * Handles pushed DMC messages of type 991005 by logging each one and, when it carries a body,
 * recording a tracking event with its order id and status.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApiTracker
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.message.DmcMessage as DmcMsg

/**
 * 服务中无定位消息接收
 * msgType = 991005
 */
class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        ApiLogger.getInstance().info(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.msgBody}"
        )

        // A message without a body is only logged and produces no tracking event.
        dmcMsg.msgBody?.let {
            ApiTracker.getInstance().track("hh_tech_serving_no_location_push_resp_ck", mapOf(
                "oid" to it.oid,
                "order_status" to it.orderStatus
            ))
        }
    }

    /**
     * This array is also printed in the log line above.
     */
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)

}
