/*
 * Sends a POST to the dRecommendCard path with the order id, a fixed need_content flag of 1, and
 * the device's current latitude and longitude. The call returns whatever NetManager.execute
 * returns for that request.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {
    fun recommendPassenger(oid: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        val request = NetRequest.Builder()
            .setContext(BusinessApi.getInstance().getNetContext())
            .path("dRecommendCard")
            .method(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("oid", oid)
            .addParam("need_content", 1)
            .addParam("lat", LocationApi.getInstance().getLatitude())
            .addParam("lng", LocationApi.getInstance().getLongitude())
            .build()
        // The callback, which may be null, is passed through as is, and the result stays untyped
        // as Any?.
        return NetManager.getInstance().execute(request, callback)
    }
}
