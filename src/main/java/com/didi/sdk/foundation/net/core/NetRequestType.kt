package com.didi.sdk.foundation.net.core

/**
 * HTTP method of a NetRequest: GET puts the params in the query string, POST sends them form-encoded.
 */
enum class NetRequestType {
    GET,
    POST
}
