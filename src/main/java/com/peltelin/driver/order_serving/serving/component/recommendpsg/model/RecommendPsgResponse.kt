/*
 * Gson model of the recommendation answer: an error number, the order id, and optional card text
 * that is null when absent.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.google.gson.annotations.SerializedName

/**
 * 推荐乘客卡片（dRecommendCard 的应答）
 */
class RecommendPsgResponse {
    /**
     * 0 为成功
     */
    @SerializedName("errno")
    var errno: Int = 0

    @SerializedName("oid")
    var oid: String? = null

    /**
     * 卡片文案，need_content = 1 时返回
     */
    @SerializedName("content")
    var content: String? = null
}
