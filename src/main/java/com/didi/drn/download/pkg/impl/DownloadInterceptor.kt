/*
 * Chain step that downloads the model's url into a temporary cache file. It checks the file's MD5
 * against the model's md5 and only then sets the request's zip file and proceeds. A non-200 HTTP
 * status, an IO error or a digest mismatch each ends the chain with an unsuccessful result and a
 * message.
 */
package com.didi.drn.download.pkg.impl

import android.util.Log
import com.didi.drn.download.pkg.TAG
import com.didi.drn.download.pkg.interceptor.Interceptor
import com.didi.drn.download.pkg.interceptor.InterceptorChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Fetches the url to a temporary file and hands it on only when its MD5 matches; the temporary
 * file is gone afterwards either way.
 */
class DownloadInterceptor : Interceptor {
    override fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult {
        val model = request.downloadModel
        val temp = File.createTempFile("drn_", ".zip", request.context.cacheDir)
        try {
            try {
                val connection = URL(model.url).openConnection()
                try {
                    // Only HTTP connections have their status checked, and any code other than 200
                    // fails the step, including another 2xx code.
                    if (connection is HttpURLConnection && connection.responseCode != HttpURLConnection.HTTP_OK) {
                        return BundleDownloadResult(false, null, "HTTP ${connection.responseCode} for ${model.url}")
                    }
                    connection.getInputStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            } catch (e: IOException) {
                return BundleDownloadResult(false, null, "download of ${model.url} failed: $e")
            }
            val actual = md5Of(temp)
            // Case is ignored, so an upper-case expected digest still matches the lower-case hex.
            // A null expected md5 never matches.
            if (!actual.equals(model.md5, ignoreCase = true)) {
                Log.w(TAG, "${request.bundleName}: md5 $actual, expected ${model.md5}")
                return BundleDownloadResult(false, null, "md5 mismatch: expected ${model.md5}, got $actual")
            }
            request.zipFile = temp
            return next.proceed(request)
        } finally {
            // This runs only after the rest of the chain has returned, so the unzip step has
            // already read the file by then.
            temp.delete()
        }
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            // Reads in 8 KB blocks until read returns -1 at end of file, so the file is never held
            // in memory as a whole.
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte becomes two lower-case hex digits (byte 10 gives 0a), so the 16-byte digest
        // yields a 32-character string.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
