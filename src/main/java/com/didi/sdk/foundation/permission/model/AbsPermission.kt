package com.didi.sdk.foundation.permission.model

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.map.lib.permission.PermissionDialogFragment
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * One permission group's request flow. [requestPermission] answers at once when the app already
 * holds every permission of the group; otherwise it shows the request description, asks the system,
 * and hands the answer to [handlePermissionGranted] or [handlePermissionDenied].
 */
abstract class AbsPermission {

    protected abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    protected abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    protected abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        val permissions = permission.getString()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The key is unique per request, so requests of the same group can overlap.
        launcher = activity.activityResultRegistry.register(
            "AbsPermission#" + permission.getRequestCode() + "#" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            hideRequestDesc(activity)
            // An interrupted request comes back empty and counts as denied.
            if (result.isNotEmpty() && result.values.all { it }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
        launcher.launch(permissions)
    }

    /**
     * Shows why the permission is asked for, as a banner on top of the activity's content, until
     * the system answers.
     */
    protected fun showRequestDesc(activity: FragmentActivity, title: CharSequence?, desc: CharSequence?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        hideRequestDesc(activity)
        val banner = TextView(activity).apply {
            tag = REQUEST_DESC_TAG
            text = listOfNotNull(title, desc).joinToString("\n")
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        content.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    private fun hideRequestDesc(activity: FragmentActivity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.findViewWithTag<View>(REQUEST_DESC_TAG)?.let { content.removeView(it) }
    }

    /**
     * Shows a dialog with two buttons; either one closes it and then runs its action. A touch
     * outside does not close it.
     */
    protected fun showPermissionDialog(activity: FragmentActivity, title: String?, desc: String?,
                                       negText: String, negAction: () -> Unit,
                                       posText: String, posAction: () -> Unit) {
        val params = PermissionDialogFragment.DialogParams().apply {
            this.title = title
            content = desc
            cancelText = negText
            confirmText = posText
            cancelable = false
            cancelListener = PermissionDialogFragment.DialogClickListener { dialog, _ ->
                dialog.dismissAllowingStateLoss()
                negAction()
            }
            confirmListener = PermissionDialogFragment.DialogClickListener { dialog, _ ->
                dialog.dismissAllowingStateLoss()
                posAction()
            }
        }
        PermissionDialogFragment.newInstance(params).show(activity.supportFragmentManager, DIALOG_TAG)
    }

    companion object {
        private const val REQUEST_DESC_TAG = "permission_request_desc"
        private const val DIALOG_TAG = "permission_dialog"
        private val requestCount = AtomicInteger()
    }
}
