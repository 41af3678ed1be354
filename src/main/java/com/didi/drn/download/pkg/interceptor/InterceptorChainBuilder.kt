/*
 * Collects interceptors in the order they are added. build copies the list, so later adds leave an
 * already built chain unchanged.
 */
package com.didi.drn.download.pkg.interceptor

/**
 * Interceptors run in the order added.
 */
class InterceptorChainBuilder {
    private val interceptors = mutableListOf<Interceptor>()

    fun add(interceptor: Interceptor): InterceptorChainBuilder {
        interceptors.add(interceptor)
        return this
    }

    fun build(): InterceptorChain = InterceptorChain(interceptors.toList(), 0)
}
