package com.didichuxing.pkg.download.http

/**
 * HTTP transport that the host may hand to the package downloader.
 */
interface IHttpAdapter
