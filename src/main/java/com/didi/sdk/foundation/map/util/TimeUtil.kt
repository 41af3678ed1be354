/*
 * Formats a second count as a minutes-and-seconds string using a localized app resource.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtil {

    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Negative input is treated as zero; whole hours are dropped.
        val second = if (timeUnitSecond >= 0) timeUnitSecond else 0L
        val secondTemp = second % 3600 // 取余,只需要小时之下的秒数
        val totalMinutes = TimeUnit.SECONDS.toMinutes(secondTemp)
        // For example, 3725 becomes 125 seconds, which gives 2 minutes and 5 seconds; the resource
        // format receives the minutes first, then the remaining seconds.
        return String.format(BusinessApi.getInstance().appContext.getString(R.string.common_txt_minute_second),
                totalMinutes, secondTemp - TimeUnit.MINUTES.toSeconds(totalMinutes))
    }
}
