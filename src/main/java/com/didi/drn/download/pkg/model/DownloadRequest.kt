package com.didi.drn.download.pkg.model

import android.content.Context
import java.io.File

/**
 * One pass through the interceptor chain; each interceptor reads what the earlier ones settled.
 */
class DownloadRequest {
    lateinit var context: Context
    lateinit var downloadModel: DownloadModel
    var isAssetBundle: Boolean = false
    var bundleName: String? = null

    /**
     * The bundle's folder under the DRN bundles path, settled by the config or asset interceptor.
     */
    lateinit var bundleDir: File

    /**
     * The zip to unpack, fetched by the download or asset interceptor.
     */
    lateinit var zipFile: File
}
