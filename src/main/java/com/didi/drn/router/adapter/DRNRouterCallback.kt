/*
 * Single-method callback through which a routing outcome is delivered as a Result.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {
    fun onResult(result: Result)
}
