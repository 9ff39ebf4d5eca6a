/*
 * Finds the running Application by reflection, first through AppGlobals and then through
 * ActivityThread if that throws; a failure in the fallback propagates.
 */
package org.melvotro.geekTimeKtx.framework.utils

import android.annotation.SuppressLint
import android.app.Application

object ApplicationProvider {

    @get:SuppressLint("PrivateApi")
    val appContext: Application
        get() = try {
            Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application
        } catch (e: Exception) {
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application
        }
}
