/*
 * Gives the BaseApplication context, and tells whether this is the main process by comparing the
 * process name, looked up by pid, with the package name.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.content.Context
import android.os.Process
import android.text.TextUtils

import com.core.app.BaseApplication
import com.core.util.AppInfoUtil

fun applicationContext(): Context {
    return BaseApplication.getContext()
}

fun isMainProgress(): Boolean {
    val processName: String? = AppInfoUtil.getProcessName(Process.myPid())
    return !TextUtils.isEmpty(processName) && processName == BaseApplication.getBaseApplication().packageName
}
