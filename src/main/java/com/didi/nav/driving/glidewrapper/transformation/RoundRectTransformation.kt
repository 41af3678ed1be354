/*
 * Rounded-rectangle bitmap transformation holding a radius and passing 1 to
 * BitmapTransformationWrapper.
 */
package com.didi.nav.driving.glidewrapper.transformation

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1) {
}
