/*
 * Asks for runtime permissions. If every permission in the list is already granted, the success
 * callback runs at once. Otherwise the caller's hook may take over. If it does not, a confirmation
 * dialog with the tip is shown, and its action launches the RxPermissions request. On denial, the
 * no-permission callback decides whether the default toast is shown.
 */
package org.melvotro.geekTimeKtx.framework.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTimeKtx.framework.extension.toastLong

class RxPermissionRequestHelper(private val activity: FragmentActivity) {

    private var rxPermissions: RxPermissions = RxPermissions(activity)

    /**
     * True only when every permission in the list is granted; requestPermission never calls it
     * with an empty list.
     */
    private fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestPermission(
        permissions: List<String>,
        requestTip: String? = null,
        logicOnNoPermissionCallBack: RxPermissionRequestHelper.(List<String>) -> Boolean = { false },
        hasPermissionCallBack: () -> Unit,
        noPermissionCallBack: () -> Boolean = { false }
    ) {
        // An empty list returns silently and runs no callback.
        if (permissions.isEmpty()) {
            return
        }
        if (hasPermissions(activity, permissions)) { //已有所需权限
            hasPermissionCallBack()
            return
        }
        //检查用户自定义的逻辑处理
        if (logicOnNoPermissionCallBack(this@RxPermissionRequestHelper, permissions)){
            return
        }
        // Without a non-blank tip there is no dialog and no request, so neither callback runs.
        if (requestTip.isNullOrBlank()) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        DialogFactory.createDefalutMessageDialog(
            activity,
            fragmentManager,
            "提示",
            requestTip,
            "取消",
            "继续",
            null,
            {
                // RxPermissions emits one Boolean, true only when all listed permissions end up
                // granted.
                rxPermissions.request(*permissions.toTypedArray())
                    .subscribe { result ->
                        if (result) {
                            hasPermissionCallBack()
                        } else {
                            // Returning true suppresses the toast; the default returns false, so
                            // the toast shows.
                            if (noPermissionCallBack()) {
                                return@subscribe
                            }
                            activity.toastLong("未授予权限，请前往设置给与权限")
                        }
                    }
            },
            0,
            0
        ).showDialog()
    }
}
