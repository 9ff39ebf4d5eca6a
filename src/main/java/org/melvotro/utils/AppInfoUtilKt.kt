/*
 * Context extensions that report facts about the running app: its current process name, its
 * version code and version name, whether a given package is installed and whether a named process
 * is running. Each access queries PackageManager or ActivityManager again, and nothing is cached.
 * The process-name and version lookups turn failures into fallback values, namely an empty name,
 * version code 1 and a placeholder version name, instead of throwing.
 */
package org.melvotro.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 获取应用的进程名，获取失败时返回空字符串
 */
@get:SuppressLint("PrivateApi", "DiscouragedPrivateApi")
val Context.currentProcessName: String
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            var processName: String? = null
            try {
                // Before Android P there is no public getter, so the static currentProcessName
                // method of the framework's ActivityThread is found by reflection and invoked with
                // a null receiver. Any failure is printed and leaves the name null.
                val declaredMethod = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader).getDeclaredMethod("currentProcessName")
                declaredMethod.isAccessible = true
                val invoke = declaredMethod.invoke(null)
                if (invoke is String) {
                    processName = invoke
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // In the second fallback, the running-process entry whose pid equals this process's
            // pid supplies the name. If no entry matches, the result is an empty string.
            if (processName == null || processName.isEmpty()) {
                val pid = Process.myPid()
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (info in activityManager.runningAppProcesses) {
                    if (info.pid == pid) {
                        return info.processName
                    }
                }
                processName = ""
            }
            processName
        }
    }

/**
 * 获取当前应用程序的 versionCode
 */
val Context.versionCode: Int
    get() {
        var versionCode = 1
        try {
            val manager = packageManager
            val info = manager.getPackageInfo(packageName, 0)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // longVersionCode holds versionCodeMajor in its high 32 bits, and toInt keeps only
                // the low 32. So major 1 with code 5 (0x100000005) yields 5.
                info.longVersionCode.toInt()
            } else {
                info.versionCode
            }
        } catch (ignore: Exception) {
        }
        return versionCode
    }

/**
 * 获取当前应用程序的 versionName
 */
val Context.versionName: String
    get() {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // A package without a versionName gives an empty string, while a lookup failure gives
            // the fixed text below.
            packageInfo.versionName ?: ""
        } catch (ignore: Exception) {
            "未知版本"
        }
    }

@SuppressLint("QueryPermissionsNeeded")
fun Context.isPackageInstalled(packageName: String): Boolean {
    val pManager = applicationContext.packageManager
    val paklist = pManager.getInstalledPackages(0)

    for (i in paklist.indices) {
        val pak = paklist[i]
        // The match ignores case, and only packages visible to this app appear in the list.
        if (pak.packageName.equals(packageName, true)) {
            return true
        }
    }
    return false
}

fun Context.isProcessRunning(processName: String) =
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses
                .any { it.processName == processName }
