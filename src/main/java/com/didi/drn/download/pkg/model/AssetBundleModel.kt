package com.didi.drn.download.pkg.model

/**
 * assets目录下的离线包：包名、zip在assets中的路径及其md5
 */
class AssetBundleModel(val bundleName: String, val url: String, val md5: String?)
