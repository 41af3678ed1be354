/*
 * Chain step that empties the bundle folder, unpacks the request's zip into it, and writes the
 * model's md5 (when present) into the md5 file that VerifyInterceptor later reads. An IO failure
 * removes the half-filled folder and ends the chain unsuccessfully.
 */
package com.didi.drn.download.pkg.impl

import android.util.Log
import com.didi.drn.download.pkg.TAG
import com.didi.drn.download.pkg.interceptor.Interceptor
import com.didi.drn.download.pkg.interceptor.InterceptorChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.DrnPathUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks the zip into the bundle's folder, replacing what was there, and records the bundle's md5
 * beside the files.
 */
class UnzipInterceptor : Interceptor {
    override fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult {
        val dir = request.bundleDir
        dir.deleteRecursively()
        try {
            unzip(request.zipFile, dir)
            // The md5 file is written only after every entry has been unpacked, so its presence
            // marks a completed unpack.
            request.downloadModel.md5?.let { DrnPathUtils.getMd5File(dir).writeText(it) }
        } catch (e: IOException) {
            dir.deleteRecursively()
            return BundleDownloadResult(false, null, "unzip of ${request.bundleName} failed: $e")
        }
        Log.i(TAG, "${request.bundleName} unpacked into $dir")
        return next.proceed(request)
    }

    private fun unzip(zip: File, dir: File) {
        dir.mkdirs()
        // The trailing separator stops a sibling folder whose name merely starts with this one,
        // such as home2 beside home, from passing the prefix check.
        val root = dir.canonicalPath + File.separator
        ZipInputStream(zip.inputStream().buffered()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val out = File(dir, entry.name)
                // An entry name such as ../x resolves outside the folder and aborts the whole
                // unpack.
                if (!out.canonicalPath.startsWith(root)) {
                    throw IOException("entry ${entry.name} lies outside the bundle folder")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
    }
}
