/*
 * A wait-for-passenger state that keeps the inherited behavior, logs on entry and exit, and after
 * the base class handles each begin-charge response sends the "action_route_plan_query" intent as
 * a local broadcast.
 */
package com.peltelin.driver.order_serving.carpool.seatwaitpassenger

import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.foundation.tools.sendLocalBroadcast
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

class CarpoolSeatWaitPassengerState : BaseWaitPassengerState() {

    override fun enter(data: Bundle?) {
        super.enter(data)
        LogServiceProvider.getInstance().log("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        LogServiceProvider.getInstance().log("SeatWaitPassengerState exit")
    }

    override fun handleChargeResponse(
        response: NOrderBeginChargeResponse?,
        requestOid: String?
    ) {
        // The base handling runs first, so the broadcast goes out only after it returns, even when
        // the response or request id is null.
        super.handleChargeResponse(response, requestOid)
        // Broadcast a request to query the route plan again
        Intent("action_route_plan_query").sendLocalBroadcast()
    }
}
