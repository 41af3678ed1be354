/*
 * Base for the wait-passenger states. It logs entry and exit through LogServiceProvider and
 * filters begin-charge responses by order id. Subclasses override the open methods to add their
 * own handling.
 */
package com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger

import android.os.Bundle
import com.didi.sdk.business.api.LogServiceProvider
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

/**
 * 等待乘客状态：进入、退出和开始计费应答的公共处理，子类在其后追加自己的逻辑
 */
open class BaseWaitPassengerState {

    open fun enter(data: Bundle?) {
        LogServiceProvider.getInstance().log("WaitPassengerState enter")
    }

    open fun exit() {
        LogServiceProvider.getInstance().log("WaitPassengerState exit")
    }

    /**
     * 记录开始计费应答；应答为空或不是当前订单的应答时另行记下
     */
    open fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        val currentOid = OrderCacheManager.getInstance().currentOrder?.mOrderId
        // Example: if the cached order is A and the response was requested for B, it is logged as
        // ignored. With no cached order, only a null requestOid matches, because Kotlin treats
        // null == null as true.
        if (response == null || requestOid != currentOid) {
            LogServiceProvider.getInstance().log("WaitPassengerState charge response ignored, oid = $requestOid")
            return
        }
        LogServiceProvider.getInstance().log("WaitPassengerState charge response, oid = $requestOid")
    }
}
