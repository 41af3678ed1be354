/*
 * One instance, created lazily through Holder, runs each send on a pooled thread. There perform
 * has call do the HTTP exchange, turns the reply into the callback's value or into an IOException,
 * and passes either one to deliver. A failed connection, a status outside 200..299, and an
 * unparsable or null reply all reach onFailure as IOExceptions.
 */
package com.didi.sdk.foundation.net

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.didichuxing.foundation.util.TypeResolver
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Sends NetRequests over HTTP to the driver API base URL (RequestEnvService's setting) on a worker
 * thread, parses the reply with Gson into the callback's type argument and delivers it on the
 * request's thread type (MAIN: the main thread; otherwise the worker thread).
 */
class NetClient private constructor() {

    companion object {
        private const val TIMEOUT_MS = 15_000

        @JvmStatic
        fun getInstance(): NetClient = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = NetClient()
    }

    /**
     * The threads are daemons, so a pending request does not keep the JVM alive; the cached pool
     * reuses idle threads and adds one when none is free.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "NetClient").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun <T> send(request: NetRequest, callback: ResponseCallback<T>?): Future<*> =
        executor.submit(Runnable { perform(request, callback) })

    @Suppress("UNCHECKED_CAST")
    private fun <T> perform(request: NetRequest, callback: ResponseCallback<T>?) {
        val result: Any = try {
            val body = call(request)
            // The request is still sent when there is no callback; only parsing and delivery are
            // skipped.
            if (callback == null) {
                return
            }
            val type: Type = TypeResolver.resolveTypeArgument(callback)
            // Gson returns null for an empty body, and this turns that into a failure instead of
            // an onSuccess with null.
            gson.fromJson<T>(body, type) as Any? ?: throw IOException("empty reply from ${request.path}")
        } catch (e: IOException) {
            e
        } catch (e: JsonParseException) {
            IOException("unparsable reply from ${request.path}", e)
        }
        // result holds either the parsed value or the IOException to report.
        val cb = callback ?: return
        deliver(request.threadType) {
            if (result is IOException) cb.onFailure(result) else cb.onSuccess(result as T)
        }
    }

    private fun deliver(threadType: ThreadType, action: () -> Unit) {
        if (threadType == ThreadType.MAIN) {
            // MAIN posts to the main looper, so the callback runs after perform returns; any other
            // thread type runs it inline on the worker thread.
            mainHandler.post { action() }
        } else {
            action()
        }
    }

    private fun call(request: NetRequest): String {
        val query = encode(request.params)
        // Trimming both sides joins base and path with exactly one slash, so base B/ and path /p
        // give B/p; a missing base leaves only the path, which URL rejects with an IOException.
        val base = RequestEnvService.getInstance().getApiV1DriverUrl().orEmpty().trimEnd('/')
        var url = base + "/" + request.path.trimStart('/')
        if (request.method == NetRequestType.GET && query.isNotEmpty()) {
            // Uses & when the path already has a query, so p?x=1 with a=1 gives p?x=1&a=1.
            url += (if (url.contains('?')) "&" else "?") + query
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.requestMethod = request.method.name
            if (request.method == NetRequestType.POST) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                // POST sends the same encoded params as the body instead of in the URL.
                connection.outputStream.use { it.write(query.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // A status outside 2xx fails before the body is read.
            if (code !in 200..299) {
                throw IOException("HTTP $code for ${request.path}")
            }
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            // This also runs on failure, so the connection is released whatever the outcome.
            connection.disconnect()
        }
    }

    /**
     * key=value pairs, URL-encoded, in the order added; a null value is sent as an empty string.
     */
    private fun encode(params: Map<String, Any?>): String =
        params.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString() ?: "", "UTF-8")
        }
}
