/*
 * Holds string constants shared across the package: paired start and end event keys, keys and
 * display labels for bundle fetch, download and load steps, page event keys, and the pieces of a
 * drn scheme. Values are plain strings, so any consumer must match them exactly.
 */
package com.didi.drn.util

object Const {
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    const val OPEN_PAGE_START = "openPageStart"

    /**
     * Each START key has an END key of the same prefix, forming a pair for one stage.
     */
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val TRACK_END = "end"

    const val SCHEME_DRN = "drn"
    /**
     * FCP and PAGE_FCP_NAME hold identical text, while PAGE_FCP below is a different lowercase
     * key.
     */
    const val FCP = "FCP"
    const val PAGE_FCP_NAME = "FCP"

    const val CONST_BASE_BUNDLE_NAME = "drn_base"
    const val CONST_IS_FATAL = "isFatal"

    /**
     * Hyphenated, unlike CONST_BASE_BUNDLE_NAME which uses an underscore, so the two never compare
     * equal.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"

    /**
     * Host and path parts for SCHEME_DRN; the fragment path extends this path with /fragment.
     */
    const val SCHEME_DRN_HOST = "router"
    const val SCHEME_DRN_PATH = "/page"

    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    /**
     * Same label text as BUNDLE_DOWNLOAD_BIZ_NAME even though its key differs.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_QUIT_NAME = "页面退出"

    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_FCP = "page_fcp"
}
