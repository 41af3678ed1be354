/*
 * Checks and requests the Android camera permission. It builds one permission descriptor for each
 * of three scenes, and each descriptor asks for android.permission.CAMERA with request code 3. The
 * base class calls the overridden handlers. A grant is tracked and then passed to the callback. A
 * denial is tracked and then shown in a dialog that can re-request. One shared instance is reached
 * through get().
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionProviders
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString
import kotlin.jvm.JvmStatic

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    /**
     * The scene-specific permission is ignored here, so every scene shows the same provider-level
     * title and description.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, PermissionProviders.getRequestTitle(), PermissionProviders.getRequestDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionTracker.getInstance().trackGranted(1, permission)
        callback?.onGranted(permission)
    }

    /**
     * The "not open" button reports onDenied. The "go open" button calls requestPermission again
     * with the same callback, so the user can cycle through denial and retry any number of times.
     * With a null callback, neither outcome is reported.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionTracker.getInstance().trackDenied(1, permission)
        showPermissionDialog(activity, PermissionProviders.getTitle(), PermissionProviders.getDesc(),
                R.string.not_open.getAsString(),
                { callback?.onDenied(permission) },
                R.string.go_open.getAsString(),
                { requestPermission(activity, permission, callback) })
    }

    /**
     * A new anonymous descriptor is built on each call. The three getters differ only in scene and
     * in the isCompulsive flag.
     */
    override fun getOnH5TakePic(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun getScene(): Int {
                return SCENE_H5_TAKE_PIC
            }
        }
    }

    override fun getOnScanCode(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun getScene(): Int {
                return SCENE_SCAN_CODE
            }
        }
    }

    override fun getOnFaceVerify(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return 3
            }

            /**
             * Face verification is the only one of the three scenes that returns false here.
             */
            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun getScene(): Int {
                return SCENE_FACE_VERITY
            }
        }
    }

    companion object {
        /**
         * Created on first get(). The default lazy mode synchronizes initialization, so concurrent
         * first calls share a single instance.
         */
        private val instance by lazy { CameraPermission() }
        @JvmStatic fun get(): CameraPermission {
            return instance
        }

        /**
         * Scene ids returned by each descriptor's getScene: 0, 1 and 2, one per getter.
         */
        const val SCENE_H5_TAKE_PIC = 0
        const val SCENE_FACE_VERITY = 1
        const val SCENE_SCAN_CODE = 2
    }
}
