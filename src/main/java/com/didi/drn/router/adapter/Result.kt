package com.didi.drn.router.adapter

/**
 * Outcome of a routing request, handed to [DRNRouterCallback.onResult].
 */
class Result
