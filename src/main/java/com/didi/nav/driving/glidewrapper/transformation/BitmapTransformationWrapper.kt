package com.didi.nav.driving.glidewrapper.transformation

/**
 * Base of the bitmap transformations; each subclass passes its own [type].
 */
abstract class BitmapTransformationWrapper(val type: Int)
