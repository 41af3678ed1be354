package com.didi.nav.driving.glidewrapper.target

/**
 * Receives the result of type [R] of an image request.
 */
interface TargetWrapper<R>
