package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * One driver API request: the path below the driver API base URL, the method, the thread the
 * callback runs on and the params in the order they were added.
 */
class NetRequest private constructor(builder: Builder) {
    val path: String = builder.path
    val method: NetRequestType = builder.method
    val threadType: ThreadType = builder.threadType
    val params: Map<String, Any?> = LinkedHashMap(builder.params)

    /**
     * Two vocabularies name the same settings: path/setApi and threadType/setThreadType.
     */
    class Builder {
        internal var path: String = ""
        internal var method: NetRequestType = NetRequestType.GET
        internal var threadType: ThreadType = ThreadType.MAIN
        internal val params = LinkedHashMap<String, Any?>()

        /**
         * The client reads its base URL from RequestEnvService, so the context is not kept.
         */
        fun setContext(@Suppress("UNUSED_PARAMETER") context: Context?): Builder = this

        fun path(path: String): Builder = apply { this.path = path }

        fun setApi(api: String): Builder = path(api)

        fun method(method: NetRequestType): Builder = apply { this.method = method }

        fun threadType(threadType: ThreadType): Builder = apply { this.threadType = threadType }

        fun setThreadType(threadType: ThreadType): Builder = threadType(threadType)

        fun addParam(key: String, value: Any?): Builder = apply { params[key] = value }

        fun build(): NetRequest = NetRequest(this)
    }
}
