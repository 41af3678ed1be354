/*
 * Gson model whose fields bind to the JSON keys oid and order_status; orderStatus stays 0 when the
 * key is absent.
 */
package com.peltelin.driver.order_serving.push

import com.google.gson.annotations.SerializedName

/**
 * 服务中无定位消息体（msgType = 991005）
 */
class ServingNoLocationMsg {
    @SerializedName("oid")
    var oid: String? = null

    @SerializedName("order_status")
    var orderStatus: Int = 0

    override fun toString(): String = "ServingNoLocationMsg(oid=$oid, orderStatus=$orderStatus)"
}
