/*
 * The bundle to fetch: its zip url and expected md5, both of which may be null.
 */
package com.didi.drn.download.pkg.model

/**
 * 待下载的离线包：zip地址及其md5
 */
class DownloadModel {
    var url: String? = null
    var md5: String? = null
}
