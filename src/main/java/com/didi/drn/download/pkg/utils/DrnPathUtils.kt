/*
 * Path helpers: bundles live in drn_bundles under the app's files folder, one subfolder each, with
 * the md5 kept in a .md5 file.
 */
package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File

object DrnPathUtils {
    private const val BUNDLES_DIR = "drn_bundles"
    private const val MD5_FILE = ".md5"

    /**
     * 离线bundle存放路径，每个bundle一个子目录
     */
    fun getDRNBundlesPath(context: Context): String = File(context.filesDir, BUNDLES_DIR).absolutePath

    /**
     * 记录bundle目录中已解压包的md5
     */
    fun getMd5File(bundleDir: File): File = File(bundleDir, MD5_FILE)
}
