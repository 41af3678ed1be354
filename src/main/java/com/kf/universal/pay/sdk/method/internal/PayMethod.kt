package com.kf.universal.pay.sdk.method.internal

import android.content.Context
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * One payment channel. The caller sets mCallBack before dopay; the channel reports the result to it.
 */
abstract class PayMethod(@JvmField protected val mContext: Context) {

    @JvmField
    var mCallBack: IPayCallBack? = null

    abstract fun <T> checkPaySupport(payParam: T): Boolean

    abstract fun <T> checkDataValid(payParam: T): Boolean

    abstract fun dopay(payParam: PrepayInfo)

    abstract fun getRequestCodeForSign(): Int

    abstract fun getChannelID(): Int
}
