/*
 * Checks and requests Android runtime permissions for a Fragment or FragmentActivity and reports
 * the outcome through caller-supplied callbacks. Two launcher wrappers, one for a single
 * permission and one for several, are built with the helper and reused by every request. doRequest
 * launches the system request at once, while requestPermission skips it when everything is already
 * granted and otherwise shows a confirmation dialog first. On denial, a long toast is shown unless
 * the no-permission callback returns true.
 */
package org.melvotro.geekTimeKtx.framework.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTimeKtx.framework.extension.toastLong

/**
 * resultCaller must be a Fragment or FragmentActivity, or both public methods return without doing
 * anything.
 */
class PermissionRequestHelper(val resultCaller: ActivityResultCaller, private val lifecycleOwner: LifecycleOwner) {
    /**
     * An empty list yields true, because all on an empty collection is true.
     */
    private fun hasPermissions(context: Context, permissions: List<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private val requestPermissionLauncherCompat =
        ActivityResultLauncherCompat(resultCaller, ActivityResultContracts.RequestPermission(), lifecycleOwner)

    /**
     * The multiple-permission contract returns a map from permission to granted flag rather than a
     * single Boolean, so its callbacks check every entry.
     */
    private val requestMultiplePermissionsLauncherCompat =
        ActivityResultLauncherCompat(
            resultCaller,
            ActivityResultContracts.RequestMultiplePermissions(),
            lifecycleOwner
        )

    fun doRequest(
        permissions: List<String>,
        hasPermissionCallBack: () -> Unit,
        noPermissionCallBack: () -> Boolean = { false }
    ) {
        (when (resultCaller) {
            is Fragment -> {
                // Null when the fragment is not attached to an activity; the elvis return then
                // ends the call silently.
                resultCaller.activity
            }
            is FragmentActivity -> {
                resultCaller
            }
            else -> {
                null
            }
        } ?: return).also {
            // Only a count of exactly one uses the Boolean contract; any other count, including
            // zero, goes to the multiple-permission launcher.
            if (permissions.size == 1) {
                requestPermissionLauncherCompat.launch(permissions[0]) { success ->
                    if (success) {
                        hasPermissionCallBack()
                    } else {
                        // A true return means the caller handled the denial, so the default toast
                        // is skipped.
                        if (!noPermissionCallBack()) {
                            //未授予权限
                            it.toastLong("未授予权限，请前往设置给与权限")
                        }
                    }
                }
            } else {
                requestMultiplePermissionsLauncherCompat.launch(permissions.toTypedArray()) { success ->
                    if (success.all { entry -> entry.value }) {
                        // Reached only when every map entry is true; for example, {CAMERA=true,
                        // RECORD_AUDIO=false} takes the denial branch.
                        hasPermissionCallBack()
                    } else {
                        if (!noPermissionCallBack()) {
                            //未授予权限
                            it.toastLong("未授予权限，请前往设置给与权限")
                        }
                    }
                }
            }
        }
    }

    fun requestPermission(
        permissions: List<String>,
        requestTip: String? = null,
        logicOnNoPermissionCallBack: (PermissionRequestHelper, List<String>) -> Boolean = { _, _ -> false },
        hasPermissionCallBack: () -> Unit,
        noPermissionCallBack: () -> Boolean = { false },
        onCancel: () -> Boolean = { false }
    ) {
        // Unlike doRequest, an empty list ends here before any callback runs.
        if (permissions.isEmpty()) {
            return
        }
        (when (resultCaller) {
            is Fragment -> {
                resultCaller.activity
            }
            is FragmentActivity -> {
                resultCaller
            }
            else -> {
                null
            }
        } ?: return).also {
            // Already granted permissions skip both the dialog and the system request.
            if (hasPermissions(it, permissions)) {
                hasPermissionCallBack()
            } else {
                // A true return lets the caller take over, for instance by calling doRequest on
                // the passed helper, and stops the dialog path.
                if (logicOnNoPermissionCallBack(this@PermissionRequestHelper, permissions)) {
                    return
                }
                // Without usable tip text, nothing is requested and no callback runs.
                if (requestTip.isNullOrBlank()) {
                    return
                }
                (when (resultCaller) {
                    is Fragment -> {
                        // A fragment shows the dialog through its child fragment manager, and an
                        // activity through its support fragment manager.
                        resultCaller.childFragmentManager
                    }
                    is FragmentActivity -> {
                        resultCaller.supportFragmentManager
                    }
                    else -> {
                        null
                    }
                } ?: return).also { fm ->
                    DialogFactory.createDefalutMessageDialog(it, fm,
                        "提示",
                        requestTip,
                        "取消",
                        "继续",
                        { _ ->
                            onCancel()
                        }, { _ ->
                            if (permissions.size == 1) {
                                // The confirm button repeats doRequest's launch logic, reusing the
                                // activity resolved above for the toast.
                                requestPermissionLauncherCompat.launch(permissions[0]) { success ->
                                    if (success) {
                                        hasPermissionCallBack()
                                    } else {
                                        if (!noPermissionCallBack()) {
                                            //未授予权限
                                            it.toastLong("未授予权限，请前往设置给与权限")
                                        }
                                    }
                                }
                            } else {
                                requestMultiplePermissionsLauncherCompat.launch(permissions.toTypedArray()) { success ->
                                    if (success.all { entry -> entry.value }) {
                                        hasPermissionCallBack()
                                    } else {
                                        if (!noPermissionCallBack()) {
                                            //未授予权限
                                            it.toastLong("未授予权限，请前往设置给与权限")
                                        }
                                    }
                                }
                            }
                        }, 0, 0).showDialog()
                }
            }
        }
    }

}
