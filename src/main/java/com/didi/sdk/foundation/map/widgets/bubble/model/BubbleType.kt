/*
 * Declares a source-retained annotation for bubble type values, with integer constants for the
 * non-stop and waiting bubbles.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * It can mark fields, functions and parameters, so it can tag where a bubble type int is stored,
 * returned or passed.
 */
@Target(AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {

    companion object {
        // 非停留气泡
        const val BUBBLE_TYPE_NO_STOP = 1
        // 等候气泡
        const val BUBBLE_TYPE_WAIT_PASSENGER = 2
    }
}
