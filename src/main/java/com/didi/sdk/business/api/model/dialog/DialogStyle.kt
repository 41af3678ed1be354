/*
 * Defines the allowed integer dialog styles, HH (1) and KF (2), as an annotation kept only in
 * source and not in class files.
 */
package com.didi.sdk.business.api.model.dialog

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DialogStyle {

    companion object {
        /**
         * H&H业务弹窗风格
         * */
        const val HH: Int = 1

        /**
         * KF业务弹窗风格
         * */
        const val KF: Int = 2
    }
}
