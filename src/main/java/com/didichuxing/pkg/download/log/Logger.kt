package com.didichuxing.pkg.download.log

/**
 * Logger that the host hands to the package downloader.
 */
interface Logger
