/*
 * Drives RecommendPsgView from a network request. onCreatePage hides the view. Each onResumePage
 * reads the current order id from OrderCacheManager and asks RecommendPsgRequest for a
 * recommendation. The content is shown only when errno is 0; any other errno or a failure hides
 * the view. setView must be called first, because without a view every update does nothing.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

import android.content.Context
import android.util.Log
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.net.RecommendPsgRequest
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager
import java.io.IOException

/**
 * 推荐乘客组件：页面回到前台时为当前订单请求推荐乘客，把应答文案显示在 view 上
 */
class RecommendPsgPresenter(private val mContext: Context) {

    companion object {
        private const val TAG = "RecommendPsgPresenter"
    }

    private var mView: RecommendPsgView? = null
    private val mRequest = RecommendPsgRequest()

    fun setView(view: RecommendPsgView) {
        mView = view
    }

    /**
     * 应答回来之前不显示
     */
    fun onCreatePage() {
        mView?.showRecommend(null)
    }

    fun onResumePage() {
        // oid is null when no order is cached, and it is passed to the request unchanged.
        val oid = OrderCacheManager.getInstance().currentOrder?.mOrderId
        mRequest.recommendPassenger(oid, object : NetRequestCallback<RecommendPsgResponse> {
            override fun onSuccess(response: RecommendPsgResponse) {
                mView?.showRecommend(if (response.errno == 0) response.content else null)
            }

            override fun onFailure(e: IOException) {
                Log.w(TAG, "recommendPassenger failed, oid = $oid", e)
                mView?.showRecommend(null)
            }
        })
    }
}
