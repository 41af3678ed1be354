package com.didi.nav.driving.glidewrapper

/**
 * Describes the image loader whose requests are paused or resumed.
 */
class GlideWrapperBuilder
