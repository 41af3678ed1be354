/*
 * Int-valued annotation marking functions, fields and parameters that take a transform strategy
 * code, with the codes as companion constants.
 */
package com.didi.nav.driving.glidewrapper.transformation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention drops it from compiled output, so any Int still passes at runtime.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TransformStrategy {

    companion object {
        // strategy
        const val NONE = -1
        /**
         * Codes start at 1; NONE is -1.
         */
        const val CENTER_CROP = 1
        const val CENTER_INSIDE = 2
        const val CIRCLE_CROP = 3
        const val CIRCLE_SHAPE = 4
        const val FIT_CENTER = 5
        const val OPTIONAL_CENTER_CROP = 6
        const val OPTIONAL_CENTER_INSIDE = 7
        const val OPTIONAL_CIRCLE_CROP = 8
        const val OPTIONAL_FIT_CENTER = 9
    }
}
