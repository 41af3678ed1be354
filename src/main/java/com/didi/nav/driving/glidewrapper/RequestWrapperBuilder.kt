package com.didi.nav.driving.glidewrapper

/**
 * Describes one image request whose result is of type [R].
 */
class RequestWrapperBuilder<R>
