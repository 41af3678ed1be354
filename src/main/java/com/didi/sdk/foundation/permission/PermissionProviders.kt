package com.didi.sdk.foundation.permission

import kotlin.jvm.JvmStatic

/**
 * Texts of the permission flow: the description shown while the system asks, and the dialog
 * shown after a denial.
 */
object PermissionProviders {

    @JvmStatic
    fun getRequestTitle(): String = R.string.permission_request_title.getAsString()

    @JvmStatic
    fun getRequestDesc(): String = R.string.permission_request_desc.getAsString()

    @JvmStatic
    fun getTitle(): String = R.string.permission_denied_title.getAsString()

    @JvmStatic
    fun getDesc(): String = R.string.permission_denied_desc.getAsString()
}
